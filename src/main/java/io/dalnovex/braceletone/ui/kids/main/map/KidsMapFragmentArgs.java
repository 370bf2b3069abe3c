/*
 * Holds the single required navigation argument of the map screen, kidsMapMode, and converts it
 * between a string-keyed map, an Android Bundle and a SavedStateHandle. The readers check the
 * value and store it, the writers emit it under the same key, and the nested Builder creates an
 * instance or copies one. The key string must match in every method, or a reader throws for a
 * missing argument.
 */
package io.dalnovex.braceletone.ui.kids.main.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KidsMapFragmentArgs implements NavArgs {
  /**
   * Holds only the kidsMapMode key. Every construction path stores it with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  private KidsMapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private KidsMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KidsMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KidsMapFragmentArgs __result = new KidsMapFragmentArgs();
    // Setting the class loader lets the Bundle find this app's classes when it unparcels the
    // stored mode.
    bundle.setClassLoader(KidsMapFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException. A value of another type
    // fails at the cast.
    if (bundle.containsKey("kidsMapMode")) {
      KidsMapMode kidsMapMode;
      if (Parcelable.class.isAssignableFrom(KidsMapMode.class) || Serializable.class.isAssignableFrom(KidsMapMode.class)) {
        kidsMapMode = (KidsMapMode) bundle.get("kidsMapMode");
      } else {
        throw new UnsupportedOperationException(KidsMapMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (kidsMapMode == null) {
        throw new IllegalArgumentException("Argument \"kidsMapMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kidsMapMode", kidsMapMode);
    } else {
      throw new IllegalArgumentException("Required argument \"kidsMapMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KidsMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KidsMapFragmentArgs __result = new KidsMapFragmentArgs();
    if (savedStateHandle.contains("kidsMapMode")) {
      KidsMapMode kidsMapMode;
      // The generic get performs the cast through the assignment, and no class loader is set or
      // type check made here.
      kidsMapMode = savedStateHandle.get("kidsMapMode");
      if (kidsMapMode == null) {
        throw new IllegalArgumentException("Argument \"kidsMapMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("kidsMapMode", kidsMapMode);
    } else {
      throw new IllegalArgumentException("Required argument \"kidsMapMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KidsMapMode getKidsMapMode() {
    return (KidsMapMode) arguments.get("kidsMapMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("kidsMapMode")) {
      KidsMapMode kidsMapMode = (KidsMapMode) arguments.get("kidsMapMode");
      // A null value takes the Parcelable branch. Otherwise Parcelable is chosen before
      // Serializable when the type is both.
      if (Parcelable.class.isAssignableFrom(KidsMapMode.class) || kidsMapMode == null) {
        __result.putParcelable("kidsMapMode", (Parcelable) Parcelable.class.cast(kidsMapMode));
      } else if (Serializable.class.isAssignableFrom(KidsMapMode.class)) {
        __result.putSerializable("kidsMapMode", (Serializable) Serializable.class.cast(kidsMapMode));
      } else {
        throw new UnsupportedOperationException(KidsMapMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("kidsMapMode")) {
      KidsMapMode kidsMapMode = (KidsMapMode) arguments.get("kidsMapMode");
      // Uses the same branch order as toBundle, so both writers store the mode in the same way.
      if (Parcelable.class.isAssignableFrom(KidsMapMode.class) || kidsMapMode == null) {
        __result.set("kidsMapMode", (Parcelable) Parcelable.class.cast(kidsMapMode));
      } else if (Serializable.class.isAssignableFrom(KidsMapMode.class)) {
        __result.set("kidsMapMode", (Serializable) Serializable.class.cast(kidsMapMode));
      } else {
        throw new UnsupportedOperationException(KidsMapMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    KidsMapFragmentArgs that = (KidsMapFragmentArgs) object;
    // Checks key presence before comparing the value, so an absent key and a null value are
    // unequal.
    if (arguments.containsKey("kidsMapMode") != that.arguments.containsKey("kidsMapMode")) {
      return false;
    }
    if (getKidsMapMode() != null ? !getKidsMapMode().equals(that.getKidsMapMode()) : that.getKidsMapMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the result is 31 * 1 + h = 31 + h, where h is the mode's hash, or 31 when
    // the mode is null.
    result = 31 * result + (getKidsMapMode() != null ? getKidsMapMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsMapFragmentArgs{"
        + "kidsMapMode=" + getKidsMapMode()
        + "}";
  }

  /**
   * Mutable assembler for the argument. build copies its map, so later setter calls leave built
   * instances unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(KidsMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires a mode at the start, so no Builder exists without one.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull KidsMapMode kidsMapMode) {
      if (kidsMapMode == null) {
        throw new IllegalArgumentException("Argument \"kidsMapMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidsMapMode", kidsMapMode);
    }

    @NonNull
    public KidsMapFragmentArgs build() {
      KidsMapFragmentArgs result = new KidsMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setKidsMapMode(@NonNull KidsMapMode kidsMapMode) {
      // Rejects null, which keeps up the non-null rule that getKidsMapMode relies on.
      if (kidsMapMode == null) {
        throw new IllegalArgumentException("Argument \"kidsMapMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("kidsMapMode", kidsMapMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KidsMapMode getKidsMapMode() {
      return (KidsMapMode) arguments.get("kidsMapMode");
    }
  }
}
