/*
 * Builds the navigation requests the ECG screen can issue through the Navigation component: one
 * local action to the about bottom dialog that carries a string metric argument, and two global
 * actions taken straight from NavGraphDirections. A caller gets an action from a static method,
 * may chain setMetric, and passes it to a NavController, which reads getActionId and getArguments.
 * Values sit in a private map until getArguments copies them into a Bundle and fills in defaults.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class EcgFragmentDirections {
  private EcgFragmentDirections() {
  }

  @NonNull
  public static ActionEcgFragmentToAboutBottomDialogFragment actionEcgFragmentToAboutBottomDialogFragment(
      ) {
    return new ActionEcgFragmentToAboutBottomDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionEcgFragmentToAboutBottomDialogFragment implements NavDirections {
    /**
     * Only keys that were actually set are present. A missing key means setMetric was never
     * called, and getArguments and equals both check for that.
     */
    private final HashMap arguments = new HashMap();

    private ActionEcgFragmentToAboutBottomDialogFragment() {
    }

    @NonNull
    public ActionEcgFragmentToAboutBottomDialogFragment setMetric(@NonNull String metric) {
      // The annotation alone is not enforced at runtime, so a null is rejected here before it can
      // reach the map.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __result.putString("metric", metric);
      } else  {
        // An unset metric is sent as an empty string, so the dialog always finds the key in its
        // Bundle.
        __result.putString("metric", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_ecgFragment_to_aboutBottomDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMetric() {
      return (String) arguments.get("metric");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEcgFragmentToAboutBottomDialogFragment that = (ActionEcgFragmentToAboutBottomDialogFragment) object;
      // Key presence is compared before the value. An unset metric therefore differs from one set
      // to an empty string, even though both hash the same because the empty string's hash is 0.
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
    public int hashCode() {
      int result = 1;
      // Worked value: with no metric this gives 31, and the next line makes it 961 + actionId.
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEcgFragmentToAboutBottomDialogFragment(actionId=" + getActionId() + "){"
          + "metric=" + getMetric()
          + "}";
    }
  }
}
