/*
 * Gives the permissions screen the global actions of the kids navigation graph; each static method
 * forwards to the method of the same name on KidsGraphDirections and returns its result unchanged.
 * The zoom-image action passes its photo and uri through, and either may be null.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class PermissionsFragmentDirections {
  private PermissionsFragmentDirections() {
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

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @Nullable KidsPhotoViewItem photo, @Nullable String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
