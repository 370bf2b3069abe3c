/*
 * Holds the adjustment dialog's arguments: a required metric string, an optional current value
 * string and an optional MeasuresAdjustments. It converts them between a Bundle, a
 * SavedStateHandle and this typed form. fromBundle and fromSavedStateHandle read incoming state,
 * store an explicit null for a missing optional key, and throw IllegalArgumentException when
 * metric is missing or null. toBundle and toSavedStateHandle write the map back out under the same
 * string keys. The nested Builder starts from a metric or from an existing instance, and build
 * copies its map into a new instance.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dalnovex.braceletone.domain.models.MeasuresAdjustments;

import java.io.Serializable;
import java.util.HashMap;

public class DialogAdjustmentArgs implements NavArgs {
  /**
   * Map from key name to value; every construction path stores a non-null metric, while
   * current_value and measures_adjustments are absent when built from a Builder that never set
   * them.
   */
  private final HashMap arguments = new HashMap();

  private DialogAdjustmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogAdjustmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAdjustmentArgs fromBundle(@NonNull Bundle bundle) {
    DialogAdjustmentArgs __result = new DialogAdjustmentArgs();
    // Custom Parcelable or Serializable values in a Bundle are resolved with the class loader set
    // here, so MeasuresAdjustments can be found when the Bundle's contents are unparceled.
    bundle.setClassLoader(DialogAdjustmentArgs.class.getClassLoader());
    if (bundle.containsKey("current_value")) {
      String currentValue;
      currentValue = bundle.getString("current_value");
      __result.arguments.put("current_value", currentValue);
    } else {
      // A missing optional key is stored as an explicit null, so instances read from a Bundle
      // always contain all three keys.
      __result.arguments.put("current_value", null);
    }
    if (bundle.containsKey("metric")) {
      String metric;
      metric = bundle.getString("metric");
      // A key that is present but holds null is rejected just like a missing key below, so every
      // instance ends up with a non-null metric.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("metric", metric);
    } else {
      throw new IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments;
      // The value is fetched untyped and cast, so a stored object of another type fails with
      // ClassCastException at this point rather than later.
      if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
        measuresAdjustments = (MeasuresAdjustments) bundle.get("measures_adjustments");
      } else {
        throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("measures_adjustments", measuresAdjustments);
    } else {
      __result.arguments.put("measures_adjustments", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAdjustmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Reads the same three keys with the same null and required rules as fromBundle, but sets no
    // class loader and does no interface check before assigning MeasuresAdjustments.
    DialogAdjustmentArgs __result = new DialogAdjustmentArgs();
    if (savedStateHandle.contains("current_value")) {
      String currentValue;
      currentValue = savedStateHandle.get("current_value");
      __result.arguments.put("current_value", currentValue);
    } else {
      __result.arguments.put("current_value", null);
    }
    if (savedStateHandle.contains("metric")) {
      String metric;
      metric = savedStateHandle.get("metric");
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("metric", metric);
    } else {
      throw new IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments;
      // The generic get is cast on assignment, so a stored value of another type fails with
      // ClassCastException here.
      measuresAdjustments = savedStateHandle.get("measures_adjustments");
      __result.arguments.put("measures_adjustments", measuresAdjustments);
    } else {
      __result.arguments.put("measures_adjustments", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCurrentValue() {
    return (String) arguments.get("current_value");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMetric() {
    // Non-null because every way of building an instance stores a checked metric.
    return (String) arguments.get("metric");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MeasuresAdjustments getMeasuresAdjustments() {
    return (MeasuresAdjustments) arguments.get("measures_adjustments");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An explicit null is written when the key was never set, so the receiving side finds the key
    // and reads null instead of treating it as missing.
    if (arguments.containsKey("current_value")) {
      String currentValue = (String) arguments.get("current_value");
      __result.putString("current_value", currentValue);
    } else {
      __result.putString("current_value", null);
    }
    // There is no else branch because every instance holds a metric.
    if (arguments.containsKey("metric")) {
      String metric = (String) arguments.get("metric");
      __result.putString("metric", metric);
    }
    if (arguments.containsKey("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
      // A null value takes the putParcelable branch whatever the type. A non-null value goes
      // through putParcelable or putSerializable, depending on which interface MeasuresAdjustments
      // implements.
      if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measuresAdjustments == null) {
        __result.putParcelable("measures_adjustments", (Parcelable) Parcelable.class.cast(measuresAdjustments));
      } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
        __result.putSerializable("measures_adjustments", (Serializable) Serializable.class.cast(measuresAdjustments));
      } else {
        throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent adjustment is written as null, so a reader using bundle.get sees null in both
      // this case and the null-value case above.
      __result.putSerializable("measures_adjustments", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle on a fresh SavedStateHandle, with set used for every key and the same type
    // dispatch choosing the cast.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("current_value")) {
      String currentValue = (String) arguments.get("current_value");
      __result.set("current_value", currentValue);
    } else {
      __result.set("current_value", null);
    }
    if (arguments.containsKey("metric")) {
      String metric = (String) arguments.get("metric");
      __result.set("metric", metric);
    }
    if (arguments.containsKey("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
      if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measuresAdjustments == null) {
        __result.set("measures_adjustments", (Parcelable) Parcelable.class.cast(measuresAdjustments));
      } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
        __result.set("measures_adjustments", (Serializable) Serializable.class.cast(measuresAdjustments));
      } else {
        throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("measures_adjustments", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DialogAdjustmentArgs that = (DialogAdjustmentArgs) object;
    // Key presence is compared before values. An instance from a Builder that never called
    // setCurrentValue is therefore not equal to one where current_value was set to null, although
    // both getters return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example, with only metric set and h its hash: 31*1+0 = 31, then 31*31+h = 961+h, then
    // (961+h)*31+0 = 29791+31h, wrapping on int overflow; key presence is ignored here, so the two
    // unequal instances above share a hash.
    result = 31 * result + (getCurrentValue() != null ? getCurrentValue().hashCode() : 0);
    result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
    result = 31 * result + (getMeasuresAdjustments() != null ? getMeasuresAdjustments().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogAdjustmentArgs{"
        + "currentValue=" + getCurrentValue()
        + ", metric=" + getMetric()
        + ", measuresAdjustments=" + getMeasuresAdjustments()
        + "}";
  }

  /**
   * Mutable staging map; build copies it into a new instance, so setter calls made afterwards
   * leave already built arguments unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of the existing instance, including which optional keys are absent.
     */
    public Builder(DialogAdjustmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String metric) {
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
    }

    @NonNull
    public DialogAdjustmentArgs build() {
      DialogAdjustmentArgs result = new DialogAdjustmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCurrentValue(@Nullable String currentValue) {
      this.arguments.put("current_value", currentValue);
      return this;
    }

    @NonNull
    public Builder setMetric(@NonNull String metric) {
      // Applies the same non-null rule as the constructor, so a Builder can never hold a null
      // metric.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @NonNull
    public Builder setMeasuresAdjustments(@Nullable MeasuresAdjustments measuresAdjustments) {
      // Null is accepted and stored as a present key, which is not the same as never calling this
      // setter when equals compares instances.
      this.arguments.put("measures_adjustments", measuresAdjustments);
      return this;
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
  }
}
