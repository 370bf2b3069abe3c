/*
 * Offers the contact edit screen the navigation actions shared across the kids graph. Each method
 * returns exactly what the matching KidsGraphDirections method returns, and the zoom-image action
 * passes its photo and uri straight through.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class KidsEditContactFragmentDirections {
  /**
   * The private constructor leaves only the static methods for use.
   */
  private KidsEditContactFragmentDirections() {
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
    // Returns the shared action type itself, so callers can use whatever that type exposes.
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @NonNull KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
