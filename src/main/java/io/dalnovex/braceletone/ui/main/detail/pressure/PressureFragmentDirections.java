/*
 * Provides the typed navigation requests available from the pressure screen. It has an
 * about-dialog action with an optional metric, an adjustment-dialog action that must be given a
 * metric and may also carry a current value and a MeasuresAdjustments object, and two global
 * actions delegated to NavGraphDirections. Each action keeps its arguments in a private map keyed
 * by the names the destination reads. getArguments turns that map into a Bundle, supplying
 * defaults for keys that were never set, and equals and hashCode compare the same map contents
 * plus the action id.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments;

import java.io.Serializable;
import java.util.HashMap;

public class PressureFragmentDirections {
  private PressureFragmentDirections() {
  }

  @NonNull
  public static ActionPressureFragmentToAboutBottomDialogFragment actionPressureFragmentToAboutBottomDialogFragment(
      ) {
    return new ActionPressureFragmentToAboutBottomDialogFragment();
  }

  @NonNull
  public static ActionPressureFragmentToDialogAdjustment actionPressureFragmentToDialogAdjustment(
      @NonNull String metric) {
    // The metric is required up front here, unlike the about action, so an adjustment request
    // cannot exist without one.
    return new ActionPressureFragmentToDialogAdjustment(metric);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionPressureFragmentToAboutBottomDialogFragment implements NavDirections {
    /**
     * Tracks which arguments were set. A missing metric key is filled with an empty string in
     * getArguments but makes equals return false against a request that has one.
     */
    private final HashMap arguments = new HashMap();

    private ActionPressureFragmentToAboutBottomDialogFragment() {
    }

    @NonNull
    public ActionPressureFragmentToAboutBottomDialogFragment setMetric(@NonNull String metric) {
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
        // The default for an unset metric is an empty string, never null.
        __result.putString("metric", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_pressureFragment_to_aboutBottomDialogFragment;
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
      ActionPressureFragmentToAboutBottomDialogFragment that = (ActionPressureFragmentToAboutBottomDialogFragment) object;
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
      // Worked value: with no metric, result is 31 and then 961 + actionId. A metric with hash h
      // gives 961 + 31h + actionId.
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPressureFragmentToAboutBottomDialogFragment(actionId=" + getActionId() + "){"
          + "metric=" + getMetric()
          + "}";
    }
  }

  public static class ActionPressureFragmentToDialogAdjustment implements NavDirections {
    /**
     * Starts with metric present, because the constructor stores it. current_value and
     * measures_adjustments appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ActionPressureFragmentToDialogAdjustment(@NonNull String metric) {
      // The check runs before anything is stored, so a failed construction leaves no partial
      // object behind.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
    }

    @NonNull
    public ActionPressureFragmentToDialogAdjustment setCurrentValue(@Nullable String currentValue) {
      // A null is accepted and stored. The key then counts as present even though its value reads
      // back as null.
      this.arguments.put("current_value", currentValue);
      return this;
    }

    @NonNull
    public ActionPressureFragmentToDialogAdjustment setMetric(@NonNull String metric) {
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @NonNull
    public ActionPressureFragmentToDialogAdjustment setMeasuresAdjustments(
        @NonNull MeasuresAdjustments measuresAdjustments) {
      // Kept as the object itself. How it is written into the Bundle is decided later, in
      // getArguments.
      this.arguments.put("measures_adjustments", measuresAdjustments);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("current_value")) {
        String currentValue = (String) arguments.get("current_value");
        __result.putString("current_value", currentValue);
      } else  {
        // An unset current value is written as an explicit null entry, so the key exists in the
        // Bundle.
        __result.putString("current_value", null);
      }
      // The constructor always stores metric and nothing removes it, so this branch is always
      // taken and no default is needed.
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __result.putString("metric", metric);
      }
      if (arguments.containsKey("measures_adjustments")) {
        MeasuresAdjustments measuresAdjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
        // The Bundle method is chosen from the declared class, not the runtime value. A Parcelable
        // class uses putParcelable, otherwise a Serializable class uses putSerializable. A stored
        // null also takes the Parcelable path, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measuresAdjustments == null) {
          __result.putParcelable("measures_adjustments", (Parcelable) Parcelable.class.cast(measuresAdjustments));
        } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
          __result.putSerializable("measures_adjustments", (Serializable) Serializable.class.cast(measuresAdjustments));
        } else {
          // Reached only when MeasuresAdjustments implements neither interface. The exception is
          // then thrown when the arguments are read, not when the setter is called.
          throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else  {
        // If it was never set, a null entry is still written, so the destination finds the key.
        __result.putSerializable("measures_adjustments", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_pressureFragment_to_dialogAdjustment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCurrentValue() {
      return (String) arguments.get("current_value");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMetric() {
      return (String) arguments.get("metric");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MeasuresAdjustments getMeasuresAdjustments() {
      return (MeasuresAdjustments) arguments.get("measures_adjustments");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPressureFragmentToDialogAdjustment that = (ActionPressureFragmentToDialogAdjustment) object;
      // Every argument is checked for presence first and then for value. For example, a request
      // that never called setCurrentValue differs from one that called it with null, although both
      // getters return null.
      if (arguments.containsKey("current_value") != that.arguments.containsKey("current_value")) {
        return false;
      }
      if (getCurrentValue() != null ? !getCurrentValue().equals(that.getCurrentValue()) : that.getCurrentValue() != null) {
        return false;
      }
      if (arguments.containsKey("metric") != that.arguments.containsKey("metric")) {
        return false;
      }
      if (getMetric() != null ? !getMetric().equals(that.getMetric()) : that.getMetric() != null) {
        return false;
      }
      if (arguments.containsKey("measures_adjustments") != that.arguments.containsKey("measures_adjustments")) {
        return false;
      }
      if (getMeasuresAdjustments() != null ? !getMeasuresAdjustments().equals(that.getMeasuresAdjustments()) : that.getMeasuresAdjustments() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the current value, metric, adjustments and action id in that order. Expanded, the
      // result is 923521 + 29791a + 961b + 31c + actionId, with int overflow wrapping, where a, b
      // and c are the three hashes or 0 for null.
      int result = 1;
      result = 31 * result + (getCurrentValue() != null ? getCurrentValue().hashCode() : 0);
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + (getMeasuresAdjustments() != null ? getMeasuresAdjustments().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Every argument is printed through its getter, so unset and null values both appear as
      // null.
      return "ActionPressureFragmentToDialogAdjustment(actionId=" + getActionId() + "){"
          + "currentValue=" + getCurrentValue()
          + ", metric=" + getMetric()
          + ", measuresAdjustments=" + getMeasuresAdjustments()
          + "}";
    }
  }
}
