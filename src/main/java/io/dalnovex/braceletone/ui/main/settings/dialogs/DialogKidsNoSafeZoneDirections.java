/*
 * Gives the kids no-safe-zone dialog the four global actions of the kids navigation graph, each a
 * one-line pass-through to KidsGraphDirections, so the routes and their arguments are defined in
 * one place and shared with the other kids dialogs here.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class DialogKidsNoSafeZoneDirections {
  private DialogKidsNoSafeZoneDirections() {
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
   * Only this action takes arguments: photo may be null while uri must not be, and both pass
   * through unchanged to build the zoom-image request.
   */
  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @Nullable KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
