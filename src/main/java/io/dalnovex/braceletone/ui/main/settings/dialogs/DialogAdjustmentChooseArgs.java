/*
 * Holds the adjustment-choose dialog's arguments: an optional MeasuresAdjustments and a required
 * metric string. It converts them between a Bundle, a SavedStateHandle and this typed form. The
 * from methods store an explicit null for a missing adjustment and throw IllegalArgumentException
 * when metric is missing or null. The to methods write the map back out under the same keys. The
 * nested Builder starts from a metric or from an existing instance, and build copies its map into
 * a new instance.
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

public class DialogAdjustmentChooseArgs implements NavArgs {
  /**
   * Map from key name to value; metric is always stored, while measures_adjustments is absent only
   * when built from a Builder that never set it.
   */
  private final HashMap arguments = new HashMap();

  private DialogAdjustmentChooseArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogAdjustmentChooseArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAdjustmentChooseArgs fromBundle(@NonNull Bundle bundle) {
    DialogAdjustmentChooseArgs __result = new DialogAdjustmentChooseArgs();
    // Sets the class loader that unparcels custom types from the Bundle, so MeasuresAdjustments
    // can be resolved when read below.
    bundle.setClassLoader(DialogAdjustmentChooseArgs.class.getClassLoader());
    if (bundle.containsKey("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments;
      // The untyped get is cast, so a stored object of another type fails with ClassCastException
      // here.
      if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
        measuresAdjustments = (MeasuresAdjustments) bundle.get("measures_adjustments");
      } else {
        throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("measures_adjustments", measuresAdjustments);
    } else {
      // A missing adjustment is stored as an explicit null, so instances read from a Bundle always
      // contain both keys.
      __result.arguments.put("measures_adjustments", null);
    }
    if (bundle.containsKey("metric")) {
      String metric;
      metric = bundle.getString("metric");
      // A metric key holding null is rejected the same way as a missing one, so every instance
      // carries a non-null metric.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("metric", metric);
    } else {
      throw new IllegalArgumentException("Required argument \"metric\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAdjustmentChooseArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle but sets no class loader and does no interface check
    // before the assignment.
    DialogAdjustmentChooseArgs __result = new DialogAdjustmentChooseArgs();
    if (savedStateHandle.contains("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments;
      // The generic get is cast on assignment, so a value of another type fails with
      // ClassCastException at this line.
      measuresAdjustments = savedStateHandle.get("measures_adjustments");
      __result.arguments.put("measures_adjustments", measuresAdjustments);
    } else {
      __result.arguments.put("measures_adjustments", null);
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MeasuresAdjustments getMeasuresAdjustments() {
    return (MeasuresAdjustments) arguments.get("measures_adjustments");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMetric() {
    // Non-null because every construction path stores a checked metric.
    return (String) arguments.get("metric");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("measures_adjustments")) {
      MeasuresAdjustments measuresAdjustments = (MeasuresAdjustments) arguments.get("measures_adjustments");
      // A null value always goes through putParcelable. A non-null value uses putParcelable or
      // putSerializable, depending on which interface MeasuresAdjustments implements.
      if (Parcelable.class.isAssignableFrom(MeasuresAdjustments.class) || measuresAdjustments == null) {
        __result.putParcelable("measures_adjustments", (Parcelable) Parcelable.class.cast(measuresAdjustments));
      } else if (Serializable.class.isAssignableFrom(MeasuresAdjustments.class)) {
        __result.putSerializable("measures_adjustments", (Serializable) Serializable.class.cast(measuresAdjustments));
      } else {
        throw new UnsupportedOperationException(MeasuresAdjustments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent adjustment is still written as null, so a reader using bundle.get sees the key
      // with null.
      __result.putSerializable("measures_adjustments", null);
    }
    // No else branch, since every instance holds a metric.
    if (arguments.containsKey("metric")) {
      String metric = (String) arguments.get("metric");
      __result.putString("metric", metric);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle on a fresh SavedStateHandle, with set used for both keys and the same
    // dispatch choosing the cast.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("metric")) {
      String metric = (String) arguments.get("metric");
      __result.set("metric", metric);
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
    DialogAdjustmentChooseArgs that = (DialogAdjustmentChooseArgs) object;
    // Key presence is compared first, so an adjustment never set in a Builder and one explicitly
    // set to null make unequal instances.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example, with no adjustment and h the metric's hash: 31*1+0 = 31, then 31*31+h =
    // 961+h; key presence plays no part in the hash.
    result = 31 * result + (getMeasuresAdjustments() != null ? getMeasuresAdjustments().hashCode() : 0);
    result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogAdjustmentChooseArgs{"
        + "measuresAdjustments=" + getMeasuresAdjustments()
        + ", metric=" + getMetric()
        + "}";
  }

  /**
   * Mutable staging map; build copies it, so later setter calls do not reach instances already
   * built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of the existing instance, including whether the adjustment key is absent.
     */
    public Builder(DialogAdjustmentChooseArgs original) {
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
    public DialogAdjustmentChooseArgs build() {
      // The constructor copies the map with putAll, so the Builder and the built instance do not
      // share a map.
      DialogAdjustmentChooseArgs result = new DialogAdjustmentChooseArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeasuresAdjustments(@Nullable MeasuresAdjustments measuresAdjustments) {
      // Null is accepted and stored as a present key.
      this.arguments.put("measures_adjustments", measuresAdjustments);
      return this;
    }

    @NonNull
    public Builder setMetric(@NonNull String metric) {
      // Applies the same non-null rule as the constructor, so a Builder never holds a null metric.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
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
  }
}
