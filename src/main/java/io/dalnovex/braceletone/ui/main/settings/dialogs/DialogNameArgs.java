/*
 * Holds the single required "oldName" string argument of a name dialog and moves it between a
 * Bundle, a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle read the
 * key and throw IllegalArgumentException when it is absent. toBundle and toSavedStateHandle write
 * the key back only if it is present. The Builder copies or seeds its own map and hands it to a
 * private constructor, which copies it again.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialogNameArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DialogNameArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogNameArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNameArgs fromBundle(@NonNull Bundle bundle) {
    DialogNameArgs __result = new DialogNameArgs();
    // Sets this class's loader on the bundle before reading, so its contents unparcel with the
    // app's classes.
    bundle.setClassLoader(DialogNameArgs.class.getClassLoader());
    // Only presence is checked, not the value: a key mapped to null passes and stores null.
    if (bundle.containsKey("oldName")) {
      String oldName;
      oldName = bundle.getString("oldName");
      __result.arguments.put("oldName", oldName);
    } else {
      throw new IllegalArgumentException("Required argument \"oldName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNameArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    DialogNameArgs __result = new DialogNameArgs();
    // Same presence rule as fromBundle, applied to the handle's keys; a missing key throws the
    // same exception.
    if (savedStateHandle.contains("oldName")) {
      String oldName;
      oldName = savedStateHandle.get("oldName");
      __result.arguments.put("oldName", oldName);
    } else {
      throw new IllegalArgumentException("Required argument \"oldName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getOldName() {
    return (String) arguments.get("oldName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Unlike the read paths, a missing key is skipped here rather than written as null.
    if (arguments.containsKey("oldName")) {
      String oldName = (String) arguments.get("oldName");
      __result.putString("oldName", oldName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("oldName")) {
      String oldName = (String) arguments.get("oldName");
      __result.set("oldName", oldName);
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
    DialogNameArgs that = (DialogNameArgs) object;
    // A key present on only one side makes the objects unequal, even when both getters would
    // return null.
    if (arguments.containsKey("oldName") != that.arguments.containsKey("oldName")) {
      return false;
    }
    if (getOldName() != null ? !getOldName().equals(that.getOldName()) : that.getOldName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null name gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the string's hash.
    result = 31 * result + (getOldName() != null ? getOldName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogNameArgs{"
        + "oldName=" + getOldName()
        + "}";
  }

  /**
   * Mutable builder; build hands its map to a constructor that copies it, so later setter calls do
   * not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DialogNameArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String oldName) {
      this.arguments.put("oldName", oldName);
    }

    @NonNull
    public DialogNameArgs build() {
      DialogNameArgs result = new DialogNameArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOldName(@NonNull String oldName) {
      this.arguments.put("oldName", oldName);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getOldName() {
      return (String) arguments.get("oldName");
    }
  }
}
