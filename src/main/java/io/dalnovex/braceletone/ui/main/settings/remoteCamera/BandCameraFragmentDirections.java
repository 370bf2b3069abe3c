/*
 * Gives the band camera screen the two global actions of the main navigation graph, each
 * forwarding to NavGraphDirections with no arguments of its own.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class BandCameraFragmentDirections {
  private BandCameraFragmentDirections() {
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
