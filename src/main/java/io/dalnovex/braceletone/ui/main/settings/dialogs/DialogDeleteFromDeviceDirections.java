/*
 * Exposes the delete-from-device dialog's two global routes, to SearchFragment and
 * BraceleteMainFragment, by returning whatever NavGraphDirections builds for each.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class DialogDeleteFromDeviceDirections {
  private DialogDeleteFromDeviceDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }
}
