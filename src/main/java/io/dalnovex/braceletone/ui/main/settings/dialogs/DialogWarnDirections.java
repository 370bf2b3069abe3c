/*
 * Exposes the two global main-graph routes, search and bracelet main, to the warning dialog by
 * forwarding to NavGraphDirections; the private constructor blocks instantiation.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class DialogWarnDirections {
  private DialogWarnDirections() {
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }
}
