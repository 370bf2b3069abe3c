/*
 * Exposes the two global navigation actions to callers of this dialog by delegating to
 * NavGraphDirections. The private constructor keeps the class static-only.
 */
package io.dalnovex.braceletone.ui.base;

import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;

public class AboutBottomDialogFragmentDirections {
    private AboutBottomDialogFragmentDirections() {
    }

    public static NavDirections actionGlobalSearchFragment() {
        return NavGraphDirections.actionGlobalSearchFragment();
    }

    public static NavDirections actionGlobalBraceleteMainFragment() {
        return NavGraphDirections.actionGlobalBraceleteMainFragment();
    }
}
