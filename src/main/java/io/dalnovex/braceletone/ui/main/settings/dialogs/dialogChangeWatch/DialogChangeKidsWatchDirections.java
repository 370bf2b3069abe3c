/*
 * Gives the change-watch dialog the same four global actions of the kids graph. Each static method
 * forwards to the KidsGraphDirections method of the same name, passing photo and uri on unchanged
 * for the zoom-image action. There is no state, and the private constructor stops other classes
 * from creating instances.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class DialogChangeKidsWatchDirections {
  private DialogChangeKidsWatchDirections() {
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
      @NonNull KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
