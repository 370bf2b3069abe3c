/*
 * Builds the navigation requests that leave the pulse screen. There are two argument-carrying
 * actions, one to an adjustment dialog and one to an about sheet, plus two graph-wide actions
 * handed off to NavGraphDirections. Each action object keeps its arguments in a private map,
 * filled by its static factory and by chainable setters. The Navigation library reads that map
 * through getArguments, which copies it into a Bundle, and through getActionId, which names the
 * action to follow. Because equals and hashCode look at both the argument values and the action
 * id, two requests built with the same values are equal and can stand in for each other.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.MeasuresAdjustments;

import java.io.Serializable;
import java.util.HashMap;

public class PulseFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to get actions from
   * this class.
   */
  private PulseFragmentDirections() {
  }

  /**
   * The metric is required here, so every adjustment action starts with that key stored; the
   * current value and the measures adjustments are optional and added through the setters.
   */
  @NonNull
  public static ActionPulseFragmentToDialogAdjustment actionPulseFragmentToDialogAdjustment(
      @NonNull String metric) {
    return new ActionPulseFragmentToDialogAdjustment(metric);
  }

  /**
   * Starts with no arguments stored; the metric is added later through setMetric or filled with a
   * default when the Bundle is built.
   */
  @NonNull
  public static ActionPulseFragmentToAboutBottomDialogFragment actionPulseFragmentToAboutBottomDialogFragment(
      ) {
    return new ActionPulseFragmentToAboutBottomDialogFragment();
  }

  /**
   * Both global actions come from NavGraphDirections, so this screen reaches search and the main
   * bracelet screen through the same action objects as any other screen.
   */
  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionPulseFragmentToDialogAdjustment implements NavDirections {
    /**
     * Keys here are also the Bundle keys. Whether a key is present is tracked as well as its
     * value: equals compares presence, and getArguments uses it to choose a default.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPulseFragmentToDialogAdjustment(@NonNull String metric) {
      // The annotation does not stop a null at runtime, so this check does. Since setMetric
      // repeats it, the stored metric in this class is never null.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPulseFragmentToDialogAdjustment setCurrentValue(@Nullable String currentValue) {
      // A null is accepted and still marks the key as present, so an explicit null and a never-set
      // value compare unequal in equals.
      this.arguments.put("current_value", currentValue);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPulseFragmentToDialogAdjustment setMetric(@NonNull String metric) {
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPulseFragmentToDialogAdjustment setMeasuresAdjustments(
        @Nullable MeasuresAdjustments measuresAdjustments) {
      // The value is stored as given; whether it goes into the Bundle as a Parcelable or a
      // Serializable is decided only in getArguments.
      this.arguments.put("measures_adjustments", measuresAdjustments);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When no current value was set, the key is still written with null, so the receiving side
      // always finds it.
      if (arguments.containsKey("current_value")) {
        String currentValue = (String) arguments.get("current_value");
        __outBundle.putString("current_value", currentValue);
      } else {
        __outBundle.putString("current_value", null);
      }
      // The constructor always stores metric, so this branch is always taken and no default is
      // needed.
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __outBundle.putString("metric", metric);
      }
      if (arguments.containsKey("measures_adjustments")) {
        MeasuresAdjustments measuresAdjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
        // The test looks at the declared class, not the value. If MeasuresAdjustments implements
        // Parcelable it is stored as a Parcelable. A null value also takes this path, because
        // casting null succeeds. Otherwise the code falls back to Serializable, and if the class
        // is neither, the exception is thrown when the Bundle is built, not when the value is set.
        if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measuresAdjustments == null) {
          __outBundle.putParcelable("measures_adjustments", (Parcelable) Parcelable.class.cast(measuresAdjustments));
        } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
          __outBundle.putSerializable("measures_adjustments", (Serializable) Serializable.class.cast(measuresAdjustments));
        } else {
          throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset value is written as a null entry, so the key exists in every Bundle this method
        // returns.
        __outBundle.putSerializable("measures_adjustments", null);
      }
      return __outBundle;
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
    @Nullable
    public MeasuresAdjustments getMeasuresAdjustments() {
      return (MeasuresAdjustments) arguments.get("measures_adjustments");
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
      ActionPulseFragmentToDialogAdjustment that = (ActionPulseFragmentToDialogAdjustment) object;
      // Presence is compared before the values, so never-set and set-to-null count as different
      // even though the getter returns null for both.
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
      // Both objects are of the same class at this point, so their constant action ids match; this
      // check only completes the comparison.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Values are folded with a multiplier of 31. Presence is not hashed, so never-set and
      // null-set give the same hash, which still keeps equal objects on equal hashes. Worked
      // example with all three values null: 1 becomes 31, then 961, then 29791, and the result is
      // 923521 plus the action id.
      int result = 1;
      result = 31 * result + (getCurrentValue() != null ? getCurrentValue().hashCode() : 0);
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + (getMeasuresAdjustments() != null ? getMeasuresAdjustments().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionPulseFragmentToDialogAdjustment(actionId=" + getActionId() + "){"
          + "currentValue=" + getCurrentValue()
          + ", metric=" + getMetric()
          + ", measuresAdjustments=" + getMeasuresAdjustments()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The Navigation library follows the graph action with this resource id and passes it the
      // Bundle from getArguments.
      return R.id.action_pulseFragment_to_dialogAdjustment;
    }
  }

  public static class ActionPulseFragmentToAboutBottomDialogFragment implements NavDirections {
    /**
     * Holds at most the metric key; it stays empty until setMetric is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPulseFragmentToAboutBottomDialogFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPulseFragmentToAboutBottomDialogFragment setMetric(@NonNull String metric) {
      // Rejects null at runtime, so a stored metric is never null.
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
        // Without a metric, an empty string is written, so the key is always present for the about
        // sheet.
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
      ActionPulseFragmentToAboutBottomDialogFragment that = (ActionPulseFragmentToAboutBottomDialogFragment) object;
      if (arguments.containsKey("metric") != that.arguments.containsKey("metric")) {
        return false;
      }
      // The getter returns the same null whether or not the key was ever set; the presence check
      // above is what tells those cases apart.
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
      // Worked example with no metric set: 1 becomes 31, and the result is 961 plus the action id.
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionPulseFragmentToAboutBottomDialogFragment(actionId=" + getActionId() + "){"
          + "metric=" + getMetric()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Unlike the sleep screen's about action, this one uses the pulse screen's own graph action
      // id.
      return R.id.action_pulseFragment_to_aboutBottomDialogFragment;
    }
  }
}
