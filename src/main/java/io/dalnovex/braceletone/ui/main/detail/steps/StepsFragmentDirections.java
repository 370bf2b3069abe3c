/*
 * Gives the steps screen the two global navigation actions by forwarding to NavGraphDirections, so
 * callers get the same NavDirections objects any other screen would.
 */
package io.dalnovex.braceletone.ui.main.detail.steps;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class StepsFragmentDirections {
  private StepsFragmentDirections() {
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
