/*
 * Exposes the kids graph's global actions to the timezone screen. Every method delegates to
 * KidsGraphDirections, so ids and arguments stay identical to the other kids settings screens.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class TimezoneFragmentDirections {
  private TimezoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateChildFragment() {
    return KidsGraphDirections.actionGlobalCreateChildFragment();
  }

  /**
   * Returns the graph's typed action class rather than plain NavDirections.
   */
  @NonNull
  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      KidsPhotoViewItem photo, @NonNull String uri) {
    // Forwards photo and the non-null uri unchanged.
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
