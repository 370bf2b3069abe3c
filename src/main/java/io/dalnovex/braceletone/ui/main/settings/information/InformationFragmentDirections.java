/*
 * Exposes two graph-wide navigation actions to the information screen. Each static method forwards
 * to NavGraphDirections and returns its NavDirections unchanged, and the private constructor
 * blocks instantiation.
 */
package io.dalnovex.braceletone.ui.main.settings.information;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class InformationFragmentDirections {
  private InformationFragmentDirections() {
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
