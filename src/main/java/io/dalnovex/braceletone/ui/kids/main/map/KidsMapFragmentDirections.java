/*
 * Lists the navigation actions available from the map screen. Two are local actions that open a
 * time picker dialog and a no-safe-zone picker dialog, and the rest pass through to the kids
 * graph's shared actions. The local ones wrap only an action id from R, so they carry an empty
 * argument Bundle.
 */
package io.dalnovex.braceletone.ui.kids.main.map;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class KidsMapFragmentDirections {
  private KidsMapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionKidsMapFragmentToDialogTimePicker() {
    // Which dialog opens is decided by the destination bound to this action id in the navigation
    // resources, not by this code.
    return new ActionOnlyNavDirections(R.id.action_kidsMapFragment_to_dialogTimePicker);
  }

  @NonNull
  public static NavDirections actionKidsMapFragmentToDialogNoSafeZonePicker() {
    return new ActionOnlyNavDirections(R.id.action_kidsMapFragment_to_dialogNoSafeZonePicker);
  }

  @NonNull
  public static NavDirections actionGlobalKidsRegistrationFragment() {
    // These four methods delegate unchanged to KidsGraphDirections, so changing a global action
    // there changes it here as well.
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

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @NonNull KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
