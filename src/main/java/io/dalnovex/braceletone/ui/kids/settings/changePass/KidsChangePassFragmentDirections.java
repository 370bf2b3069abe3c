/*
 * Collects the navigation actions available from the password-change screen. Each static method
 * forwards to the matching KidsGraphDirections method, so these global actions go to the same
 * destinations, with the same argument handling, as when they are started from any other screen in
 * that graph.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class KidsChangePassFragmentDirections {
  /**
   * Private so the class cannot be instantiated; callers use only the static factory methods.
   */
  private KidsChangePassFragmentDirections() {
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
   * photo is required and uri may be null; both go to the graph-level action unchanged.
   */
  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @NonNull KidsPhotoViewItem photo, @Nullable String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
