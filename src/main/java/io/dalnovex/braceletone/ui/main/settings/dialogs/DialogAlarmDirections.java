/*
 * Exposes the two global navigation actions reachable from the alarm dialog, each delegated
 * unchanged to NavGraphDirections; neither takes arguments.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class DialogAlarmDirections {
  private DialogAlarmDirections() {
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
