/*
 * Exposes the kids graph's global actions to the remote shutdown screen. Each method returns the
 * KidsGraphDirections result unchanged, so this screen defines no actions of its own.
 */
package io.dalnovex.braceletone.ui.kids.settings.remoteShutdown;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class KidsRemoteShutdownFragmentDirections {
  private KidsRemoteShutdownFragmentDirections() {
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
   * The typed result class comes from KidsGraphDirections rather than plain NavDirections, so
   * callers keep access to that class's own members.
   */
  @NonNull
  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      KidsPhotoViewItem photo, @NonNull String uri) {
    // Both arguments are forwarded unchanged to the graph-level action.
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
