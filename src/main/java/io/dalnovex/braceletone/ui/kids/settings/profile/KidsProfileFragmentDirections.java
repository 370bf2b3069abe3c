/*
 * Lists the navigation targets reachable from the kids profile screen as NavDirections factories.
 * The avatar dialog action is defined here and takes no arguments. The other four return
 * KidsGraphDirections' results unchanged, so their ids and arguments come from the kids graph and
 * match the other kids settings screens.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class KidsProfileFragmentDirections {
  private KidsProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionKidsProfileFragmentToDialogAvatar() {
    // ActionOnlyNavDirections carries just the action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_kidsProfileFragment_to_dialogAvatar);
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
      KidsPhotoViewItem photo, @NonNull String uri) {
    // photo and uri are passed through unchanged; only uri is declared non-null here.
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }
}
