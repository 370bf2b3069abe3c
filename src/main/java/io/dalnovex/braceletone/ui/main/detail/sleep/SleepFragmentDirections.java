/*
 * Builds the navigation requests that leave the sleep screen: one action to an about sheet that
 * can carry a metric string, and two graph-wide actions handed off to NavGraphDirections. The
 * about action keeps its argument in a private map, filled only through setMetric. The Navigation
 * library reads it through getArguments, which copies the map into a Bundle, and getActionId,
 * which names the action. Equals and hashCode cover both the metric and the action id.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class SleepFragmentDirections {
  private SleepFragmentDirections() {
  }

  @NonNull
  public static ActionSleepFragmentToAboutBottomDialogFragment actionSleepFragmentToAboutBottomDialogFragment(
      ) {
    // Starts with no arguments; setMetric can be chained onto the result before navigating.
    return new ActionSleepFragmentToAboutBottomDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionSleepFragmentToAboutBottomDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSleepFragmentToAboutBottomDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSleepFragmentToAboutBottomDialogFragment setMetric(@NonNull String metric) {
      // The annotation does not stop a null at runtime, so this check does; a stored metric is
      // never null.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __outBundle.putString("metric", metric);
      } else {
        // Without a metric, an empty string is written, so the about sheet always finds the key.
        __outBundle.putString("metric", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMetric() {
      return (String) arguments.get("metric");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSleepFragmentToAboutBottomDialogFragment that = (ActionSleepFragmentToAboutBottomDialogFragment) object;
      // Presence is compared first, so an action that was never given a metric never equals one
      // that was.
      if (arguments.containsKey("metric") != that.arguments.containsKey("metric")) {
        return false;
      }
      if (getMetric() != null ? !getMetric().equals(that.getMetric()) : that.getMetric() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Worked example with no metric: 1 becomes 31, and the result is 961 plus the action id.
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionSleepFragmentToAboutBottomDialogFragment(actionId=" + getActionId() + "){"
          + "metric=" + getMetric()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_sleepFragment_to_aboutBottomDialogFragment;
    }
  }
}
