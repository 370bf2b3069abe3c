/*
 * Supplies the navigation actions that lead out of the splash screen. Each local method wraps one
 * fixed action id in an ActionOnlyNavDirections, which carries no arguments. The two global
 * actions delegate to NavGraphDirections, so callers can reach them through this class too. The
 * private constructor keeps the class static-only.
 */
package io.dalnovex.braceletone.ui.main.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_emptyFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToBraceleteMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_braceleteMainFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToKidsGraph() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_kids_graph);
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
