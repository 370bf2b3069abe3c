/*
 * Navigation targets from the search screen. These are a plain action to the bracelet main screen,
 * an error-dialog action carrying an int string resource id, and two global actions delegated to
 * NavGraphDirections. The error-dialog action keeps its argument in a map and writes it to a
 * Bundle in getArguments. It compares and hashes by that argument together with the action id.
 */
package io.dalnovex.braceletone.ui.main.connect;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchFragmentToBraceleteMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_searchFragment_to_braceleteMainFragment);
  }

  @NonNull
  public static ActionSearchFragmentToR4ErrorDialog actionSearchFragmentToR4ErrorDialog(
      int errTextResId) {
    // errTextResId is required here because the dialog action is only built through this factory.
    return new ActionSearchFragmentToR4ErrorDialog(errTextResId);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  /**
   * Mutable NavDirections: setErrTextResId changes this same object, so its equals and hashCode
   * results change after a set.
   */
  public static class ActionSearchFragmentToR4ErrorDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToR4ErrorDialog(int errTextResId) {
      // The key is always stored, so the unboxing in getErrTextResId never meets a missing entry.
      this.arguments.put("errTextResId", errTextResId);
    }

    @NonNull
    public ActionSearchFragmentToR4ErrorDialog setErrTextResId(int errTextResId) {
      this.arguments.put("errTextResId", errTextResId);
      // Returning this allows chained calls.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for instances made here, so the resulting Bundle always holds "errTextResId".
      if (arguments.containsKey("errTextResId")) {
        int errTextResId = (Integer) arguments.get("errTextResId");
        __result.putInt("errTextResId", errTextResId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed id, identical for every instance of this class.
      return R.id.action_searchFragment_to_r4ErrorDialog;
    }

    @SuppressWarnings("unchecked")
    public int getErrTextResId() {
      return (Integer) arguments.get("errTextResId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToR4ErrorDialog that = (ActionSearchFragmentToR4ErrorDialog) object;
      if (arguments.containsKey("errTextResId") != that.arguments.containsKey("errTextResId")) {
        return false;
      }
      // Int comparison, so two actions differ whenever their resource ids differ.
      if (getErrTextResId() != that.getErrTextResId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: errTextResId 5 gives 31 * 1 + 5 = 36, then 31 * 36 = 1116 plus the action id; int
      // arithmetic wraps on overflow.
      result = 31 * result + getErrTextResId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToR4ErrorDialog(actionId=" + getActionId() + "){"
          + "errTextResId=" + getErrTextResId()
          + "}";
    }
  }
}
