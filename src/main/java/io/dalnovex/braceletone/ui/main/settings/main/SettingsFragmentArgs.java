/*
 * Holds the settings screen's one optional navigation argument, the string under key "target", in
 * a map and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always store the key, with null when it is absent, so reading the argument
 * and writing it back yields the key holding null. Builder either starts empty or copies an
 * existing instance. build copies the builder's map into a new instance, so later setter calls do
 * not change instances already built.
 */
package io.dalnovex.braceletone.ui.main.settings.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Whether a key is present is tracked apart from a null value, and
   * equals() checks both.
   */
  private final HashMap arguments = new HashMap();

  private SettingsFragmentArgs() {
  }

  private SettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    // Sets this class's class loader on the bundle before reading from it, so the bundle unparcels
    // its contents with the app's loader.
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      __result.arguments.put("target", target);
    } else {
      // A missing key is recorded as an explicit null, so getTarget returns null and toBundle
      // still writes the key.
      __result.arguments.put("target", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    if (savedStateHandle.contains("target")) {
      String target;
      target = savedStateHandle.get("target");
      __result.arguments.put("target", target);
    } else {
      __result.arguments.put("target", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
    } else {
      // Reached only by an instance built from an empty Builder with no setTarget call. The key is
      // still written, holding null, so the bundle always contains "target".
      __result.putString("target", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.set("target", target);
    } else {
      __result.set("target", null);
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
    SettingsFragmentArgs that = (SettingsFragmentArgs) object;
    // Two instances differ if only one of them holds the key, even when both targets read as null.
    // For example, an empty Builder's result is unequal to fromBundle of an empty bundle.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the target value, so instances that differ only by key presence
    // share a hash. The equals/hashCode contract allows this.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull SettingsFragmentArgs original) {
      // Copies the original's map, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SettingsFragmentArgs build() {
      SettingsFragmentArgs result = new SettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTarget(@Nullable String target) {
      // A null target is stored as a present key. build then yields args equal to ones read from a
      // bundle that lacks the key.
      this.arguments.put("target", target);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTarget() {
      return (String) arguments.get("target");
    }
  }
}
