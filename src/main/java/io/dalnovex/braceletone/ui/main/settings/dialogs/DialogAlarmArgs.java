/*
 * Holds the two required arguments of the alarm dialog: the boolean canSetOnceAlarm and a Bundle
 * named bundleAlarm. An instance is read from a Bundle or a SavedStateHandle, and either reader
 * throws if a key is missing, or it is assembled through Builder. toBundle and toSavedStateHandle
 * write the values back under the same keys. Both values live in one untyped map that the getters
 * cast from, and every way of creating an instance stores both keys, so the boolean getter never
 * unboxes a missing entry.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DialogAlarmArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private DialogAlarmArgs() {
  }

  /**
   * Copies the builder's map rather than keeping it, so later Builder setter calls leave an
   * already built instance unchanged.
   */
  private DialogAlarmArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogAlarmArgs fromBundle(@NonNull Bundle bundle) {
    DialogAlarmArgs __result = new DialogAlarmArgs();
    // Sets this class's loader on the bundle so that nested Parcelable values belonging to the app
    // can be unparcelled when read.
    bundle.setClassLoader(DialogAlarmArgs.class.getClassLoader());
    if (bundle.containsKey("canSetOnceAlarm")) {
      boolean canSetOnceAlarm;
      // getBoolean would quietly return false for a missing key; the containsKey check above makes
      // a missing key throw instead.
      canSetOnceAlarm = bundle.getBoolean("canSetOnceAlarm");
      __result.arguments.put("canSetOnceAlarm", canSetOnceAlarm);
    } else {
      throw new IllegalArgumentException("Required argument \"canSetOnceAlarm\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bundleAlarm")) {
      Bundle bundleAlarm;
      // Bundle implements Parcelable, so the test passes and the value is read with bundle.get and
      // cast. A key that is present but holds null yields a null bundleAlarm.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        bundleAlarm = (Bundle) bundle.get("bundleAlarm");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("bundleAlarm", bundleAlarm);
    } else {
      throw new IllegalArgumentException("Required argument \"bundleAlarm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogAlarmArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogAlarmArgs __result = new DialogAlarmArgs();
    if (savedStateHandle.contains("canSetOnceAlarm")) {
      boolean canSetOnceAlarm;
      // The value unboxes into a primitive boolean, so a key that is present but mapped to null
      // throws NullPointerException here.
      canSetOnceAlarm = savedStateHandle.get("canSetOnceAlarm");
      __result.arguments.put("canSetOnceAlarm", canSetOnceAlarm);
    } else {
      throw new IllegalArgumentException("Required argument \"canSetOnceAlarm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("bundleAlarm")) {
      Bundle bundleAlarm;
      bundleAlarm = savedStateHandle.get("bundleAlarm");
      __result.arguments.put("bundleAlarm", bundleAlarm);
    } else {
      throw new IllegalArgumentException("Required argument \"bundleAlarm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCanSetOnceAlarm() {
    return (boolean) arguments.get("canSetOnceAlarm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getBundleAlarm() {
    return (Bundle) arguments.get("bundleAlarm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("canSetOnceAlarm")) {
      boolean canSetOnceAlarm = (boolean) arguments.get("canSetOnceAlarm");
      __result.putBoolean("canSetOnceAlarm", canSetOnceAlarm);
    }
    if (arguments.containsKey("bundleAlarm")) {
      Bundle bundleAlarm = (Bundle) arguments.get("bundleAlarm");
      // Bundle is Parcelable, so the nested bundle is always stored with putParcelable.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || bundleAlarm == null) {
        __result.putParcelable("bundleAlarm", Parcelable.class.cast(bundleAlarm));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("bundleAlarm", Serializable.class.cast(bundleAlarm));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with SavedStateHandle.set in place of the typed Bundle puts.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("canSetOnceAlarm")) {
      boolean canSetOnceAlarm = (boolean) arguments.get("canSetOnceAlarm");
      __result.set("canSetOnceAlarm", canSetOnceAlarm);
    }
    if (arguments.containsKey("bundleAlarm")) {
      Bundle bundleAlarm = (Bundle) arguments.get("bundleAlarm");
      if (Parcelable.class.isAssignableFrom(Bundle.class) || bundleAlarm == null) {
        __result.set("bundleAlarm", Parcelable.class.cast(bundleAlarm));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.set("bundleAlarm", Serializable.class.cast(bundleAlarm));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    DialogAlarmArgs that = (DialogAlarmArgs) object;
    // Each argument is compared first by presence and then by value; the boolean is compared with
    // == after unboxing.
    if (arguments.containsKey("canSetOnceAlarm") != that.arguments.containsKey("canSetOnceAlarm")) {
      return false;
    }
    if (getCanSetOnceAlarm() != that.getCanSetOnceAlarm()) {
      return false;
    }
    if (arguments.containsKey("bundleAlarm") != that.arguments.containsKey("bundleAlarm")) {
      return false;
    }
    if (getBundleAlarm() != null ? !getBundleAlarm().equals(that.getBundleAlarm()) : that.getBundleAlarm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A true flag counts as 1 and false as 0. For true with a null bundleAlarm: 31·1+1 = 32, then
    // 31·32+0 = 992.
    result = 31 * result + (getCanSetOnceAlarm() ? 1 : 0);
    result = 31 * result + (getBundleAlarm() != null ? getBundleAlarm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogAlarmArgs{"
        + "canSetOnceAlarm=" + getCanSetOnceAlarm()
        + ", bundleAlarm=" + getBundleAlarm()
        + "}";
  }

  /**
   * A mutable holder of argument values. build passes the map to a constructor that copies it, so
   * one Builder can produce several independent instances.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, so a caller can change one argument and keep the
     * other.
     */
    public Builder(DialogAlarmArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, which is why every built instance contains both keys.
     */
    public Builder(boolean canSetOnceAlarm, @NonNull Bundle bundleAlarm) {
      this.arguments.put("canSetOnceAlarm", canSetOnceAlarm);
      this.arguments.put("bundleAlarm", bundleAlarm);
    }

    @NonNull
    public DialogAlarmArgs build() {
      DialogAlarmArgs __result = new DialogAlarmArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setCanSetOnceAlarm(boolean canSetOnceAlarm) {
      this.arguments.put("canSetOnceAlarm", canSetOnceAlarm);
      return this;
    }

    @NonNull
    public Builder setBundleAlarm(@NonNull Bundle bundleAlarm) {
      this.arguments.put("bundleAlarm", bundleAlarm);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getCanSetOnceAlarm() {
      return (boolean) arguments.get("canSetOnceAlarm");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getBundleAlarm() {
      return (Bundle) arguments.get("bundleAlarm");
    }
  }
}
