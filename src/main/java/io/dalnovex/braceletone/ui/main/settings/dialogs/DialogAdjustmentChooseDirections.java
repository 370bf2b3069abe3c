/*
 * Navigation out of the adjustment-choose dialog goes only through two graph-wide actions, each
 * returning what the shared NavGraphDirections method of the same name returns.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class DialogAdjustmentChooseDirections {
  private DialogAdjustmentChooseDirections() {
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
