/*
 * Gathers the navigation routes reachable from the remote-shutdown dialog. It defines no local
 * actions; each of its four factories forwards to KidsGraphDirections and returns that call's
 * result unchanged.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

/**
 * Holds only static factories; the private constructor prevents instances.
 */
public class DialogRemoteShutdownDirections {
  private DialogRemoteShutdownDirections() {
  }

  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
  }

  public static NavDirections actionGlobalCreateChildFragment() {
    return KidsGraphDirections.actionGlobalCreateChildFragment();
  }

  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  /**
   * Forwards photo and uri exactly as received, with no checks at this level.
   */
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      KidsPhotoViewItem photo, String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
