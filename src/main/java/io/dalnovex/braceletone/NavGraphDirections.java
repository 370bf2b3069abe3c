/*
 * Static factories for two global actions of the main graph that take no arguments, each wrapping
 * its action id in ActionOnlyNavDirections.
 */
package io.dalnovex.braceletone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.R;

public class NavGraphDirections {
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_searchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_braceleteMainFragment);
  }
}
