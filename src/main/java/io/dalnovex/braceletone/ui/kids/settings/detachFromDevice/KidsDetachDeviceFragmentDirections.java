/*
 * Lists the navigation actions from the device-detach screen. One local action leads to the
 * add-device destination and is identified only by its resource id. The remaining methods forward
 * to the kids graph's global actions in KidsGraphDirections, so they behave the same as from any
 * other screen of that graph.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class KidsDetachDeviceFragmentDirections {
  private KidsDetachDeviceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionKidsDetachDeviceFragmentToAddDeviceFragment() {
    // ActionOnlyNavDirections carries just the action id, so no arguments travel with this
    // navigation.
    return new ActionOnlyNavDirections(R.id.action_kidsDetachDeviceFragment_to_addDeviceFragment);
  }

  @NonNull
  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateChildFragment() {
    return KidsGraphDirections.actionGlobalCreateChildFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  /**
   * photo must be non-null while uri may be null; both are handed through to the graph-level
   * action as they are.
   */
  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @NonNull KidsPhotoViewItem photo, @Nullable String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
