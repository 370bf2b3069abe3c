/*
 * Builds the navigation actions the adjustment dialog can fire: one local action that opens the
 * adjustment-choose destination, and two global actions taken from NavGraphDirections. The local
 * action keeps its arguments in an untyped map. A required metric goes in at construction, an
 * optional MeasuresAdjustments can be added with a chained setter, and getArguments turns the map
 * into the Bundle that the navigation library hands to the destination. equals and hashCode
 * compare the stored arguments plus the action id, so two actions built with the same values are
 * interchangeable.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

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

public class DialogAdjustmentDirections {
  private DialogAdjustmentDirections() {
  }

  /**
   * The metric is the only argument the factory demands; the adjustments are optional and are
   * chained on afterwards with setMeasuresAdjustments.
   */
  @NonNull
  public static ActionDialogAdjustmentToDialogAdjustmentChoose actionDialogAdjustmentToDialogAdjustmentChoose(
      @NonNull String metric) {
    return new ActionDialogAdjustmentToDialogAdjustmentChoose(metric);
  }

  /**
   * Delegates to the graph-wide action, so this dialog and every other screen build the same
   * global navigation.
   */
  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  /**
   * The map keys "metric" and "measures_adjustments" double as the Bundle keys, so they must match
   * the argument names the destination reads.
   */
  public static class ActionDialogAdjustmentToDialogAdjustmentChoose implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionDialogAdjustmentToDialogAdjustmentChoose(@NonNull String metric) {
      // The annotation does not stop a Java caller passing null, so null is rejected at runtime
      // before anything is stored.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      arguments.put("metric", metric);
    }

    @NonNull
    public ActionDialogAdjustmentToDialogAdjustmentChoose setMeasuresAdjustments(@NonNull MeasuresAdjustments measures_adjustments) {
      arguments.put("measures_adjustments", measures_adjustments);
      return this;
    }

    @NonNull
    public ActionDialogAdjustmentToDialogAdjustmentChoose setMetric(@NonNull String metric) {
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      arguments.put("metric", metric);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so setter calls made after an earlier call still show
      // up in the next one.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("measures_adjustments")) {
        MeasuresAdjustments measures_adjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
        // Whether MeasuresAdjustments is a Parcelable or a Serializable is tested at runtime. A
        // null value always takes the parcelable branch, because casting null never fails. If the
        // type is neither, the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measures_adjustments == null) {
          __outBundle.putParcelable("measures_adjustments", Parcelable.class.cast(measures_adjustments));
        } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
          __outBundle.putSerializable("measures_adjustments", Serializable.class.cast(measures_adjustments));
        } else {
          throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the adjustments were never set, the key is still written with a null value, so the
        // destination finds the key present but null.
        __outBundle.putSerializable("measures_adjustments", null);
      }
      // The constructor always stores a metric, so this branch runs for every instance.
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __outBundle.putString("metric", metric);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public MeasuresAdjustments getMeasuresAdjustments() {
      return (MeasuresAdjustments) arguments.get("measures_adjustments");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMetric() {
      return (String) arguments.get("metric");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_dialogAdjustment_to_dialogAdjustmentChoose;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogAdjustmentToDialogAdjustmentChoose that = (ActionDialogAdjustmentToDialogAdjustmentChoose) object;
      // Presence is compared before value so that an argument never set and one set to null are
      // told apart; the value check then treats two nulls as equal.
      if (arguments.containsKey("measures_adjustments") != that.arguments.containsKey("measures_adjustments")) {
        return false;
      }
      if (getMeasuresAdjustments() != null ? !getMeasuresAdjustments().equals(that.getMeasuresAdjustments()) : that.getMeasuresAdjustments() != null) {
        return false;
      }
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
      // This is a 31-multiplier chain over the same fields equals uses. With no adjustments and
      // metric "a" (hash 97), result goes 1 → 31 → 31·31+97 = 1058 → 31·1058 + actionId = 32798 +
      // actionId.
      result = 31 * result + (getMeasuresAdjustments() != null ? getMeasuresAdjustments().hashCode() : 0);
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialogAdjustmentToDialogAdjustmentChoose(actionId=" + getActionId() + "){"
          + "measuresAdjustments=" + getMeasuresAdjustments()
          + ", metric=" + getMetric()
          + "}";
    }
  }
}
