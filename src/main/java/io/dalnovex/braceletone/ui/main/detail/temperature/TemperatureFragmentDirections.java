/*
 * Builds the navigation requests the temperature screen can issue: one to an adjustment dialog,
 * one to an about bottom sheet, and the two global actions forwarded to NavGraphDirections. Each
 * local action class keeps its arguments in a private map, filled by the constructor and by
 * setters that can be chained. getArguments turns that map into a Bundle. equals and hashCode
 * combine the arguments with the action id, so two requests match only when they target the same
 * action with the same argument entries.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature;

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

public class TemperatureFragmentDirections {
  private TemperatureFragmentDirections() {
  }

  /**
   * Only metric is taken up front, as the one argument the constructor checks. Current value and
   * adjustments are added afterwards through setters on the returned object.
   */
  @NonNull
  public static ActionTemperatureFragmentToDialogAdjustment actionTemperatureFragmentToDialogAdjustment(
      @NonNull String metric) {
    return new ActionTemperatureFragmentToDialogAdjustment(metric);
  }

  /**
   * This method takes no arguments. metric is optional, and if it is never set it reaches the
   * bundle as an empty string.
   */
  @NonNull
  public static ActionTemperatureFragmentToAboutBottomDialogFragment actionTemperatureFragmentToAboutBottomDialogFragment(
      ) {
    return new ActionTemperatureFragmentToAboutBottomDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionTemperatureFragmentToDialogAdjustment implements NavDirections {
    /**
     * The map is raw and keyed by argument name. The presence of a key matters as well as its
     * value, because getArguments and equals treat a key set to null differently from an absent
     * key.
     */
    private final HashMap arguments = new HashMap();

    private ActionTemperatureFragmentToDialogAdjustment(@NonNull String metric) {
      // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects
      // a null metric.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
    }

    @NonNull
    public ActionTemperatureFragmentToDialogAdjustment setCurrentValue(
        @Nullable String currentValue) {
      // A null here is stored as a real entry, which equals later tells apart from never calling
      // this setter.
      this.arguments.put("current_value", currentValue);
      return this;
    }

    @NonNull
    public ActionTemperatureFragmentToDialogAdjustment setMetric(@NonNull String metric) {
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @NonNull
    public ActionTemperatureFragmentToDialogAdjustment setMeasuresAdjustments(
        @Nullable MeasuresAdjustments measuresAdjustments) {
      // The value is stored as given. Whether it can be written to a bundle is only checked in
      // getArguments.
      this.arguments.put("measures_adjustments", measuresAdjustments);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // current_value is always written, as null when it was never set, so the bundle carries the
      // key either way.
      if (arguments.containsKey("current_value")) {
        String currentValue = (String) arguments.get("current_value");
        __outBundle.putString("current_value", currentValue);
      } else {
        __outBundle.putString("current_value", null);
      }
      // This branch is always taken, since the constructor puts metric and setMetric rejects null.
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __outBundle.putString("metric", metric);
      }
      if (arguments.containsKey("measures_adjustments")) {
        MeasuresAdjustments measuresAdjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
        // The test looks at the declared class, not the stored object. A null value also takes
        // this branch, because Parcelable.class.cast(null) returns null and a Bundle accepts null
        // values. A non-null value whose class is neither Parcelable nor Serializable ends in the
        // exception below.
        if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measuresAdjustments == null) {
          __outBundle.putParcelable("measures_adjustments", (Parcelable) Parcelable.class.cast(measuresAdjustments));
        } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
          __outBundle.putSerializable("measures_adjustments", (Serializable) Serializable.class.cast(measuresAdjustments));
        } else {
          throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key still writes a null entry, so the bundle has the same keys whether or not
        // the setter was called.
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
    @Nullable
    public String getMetric() {
      return (String) arguments.get("metric");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MeasuresAdjustments getMeasuresAdjustments() {
      return (MeasuresAdjustments) arguments.get("measures_adjustments");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTemperatureFragmentToDialogAdjustment that = (ActionTemperatureFragmentToDialogAdjustment) object;
      // Key presence is compared before the value. So setCurrentValue(null) on one side and no
      // call on the other returns false here, even though both getters return null.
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
      // Starts at 1 and folds in each field with multiplier 31, counting a null as 0. With all
      // three arguments unset the running value is 31, then 961, then 29791, and the result is
      // 923521 plus the action id. Objects that differ only in null versus absent are unequal but
      // share a hash, which the equals contract allows.
      int result = 1;
      result = 31 * result + (getCurrentValue() != null ? getCurrentValue().hashCode() : 0);
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + (getMeasuresAdjustments() != null ? getMeasuresAdjustments().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTemperatureFragmentToDialogAdjustment(actionId=" + getActionId() + "){"
          + "currentValue=" + getCurrentValue()
          + ", metric=" + getMetric()
          + ", measuresAdjustments=" + getMeasuresAdjustments()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id is fixed for the class, and both equals and hashCode include it.
      return R.id.action_temperatureFragment_to_dialogAdjustment;
    }
  }

  /**
   * Action to the about bottom sheet, with a single optional metric argument.
   */
  public static class ActionTemperatureFragmentToAboutBottomDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTemperatureFragmentToAboutBottomDialogFragment() {
    }

    @NonNull
    public ActionTemperatureFragmentToAboutBottomDialogFragment setMetric(@NonNull String metric) {
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __outBundle.putString("metric", metric);
      } else {
        // An unset metric is written to the bundle as an empty string, while getMetric on this
        // object still returns null.
        __outBundle.putString("metric", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMetric() {
      return (String) arguments.get("metric");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTemperatureFragmentToAboutBottomDialogFragment that = (ActionTemperatureFragmentToAboutBottomDialogFragment) object;
      // As in the adjustment action, the presence of the key is compared before its value.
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
      // Folds in metric and then the action id. With metric unset this gives 31 times 31, or 961,
      // plus the action id.
      int result = 1;
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTemperatureFragmentToAboutBottomDialogFragment(actionId=" + getActionId() + "){"
          + "metric=" + getMetric()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_temperatureFragment_to_aboutBottomDialogFragment;
    }
  }
}
