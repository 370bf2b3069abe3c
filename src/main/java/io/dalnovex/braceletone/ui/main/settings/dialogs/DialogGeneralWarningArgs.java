/*
 * Holds the one required int argument, errTextResId, for the general warning dialog and converts
 * it between a Bundle, a SavedStateHandle and this object. Both static readers reject input that
 * lacks the key, and both Builder constructors set it, so every object this class produces holds
 * the value and the getter can unbox it. The Builder either copies an existing instance or starts
 * from an id, lets the id be changed, and build copies its map into a new object.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialogGeneralWarningArgs implements NavArgs {
  /**
   * Values keyed by argument name; after construction it always contains errTextResId.
   */
  private final HashMap arguments = new HashMap();

  private DialogGeneralWarningArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogGeneralWarningArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGeneralWarningArgs fromBundle(@NonNull Bundle bundle) {
    DialogGeneralWarningArgs __result = new DialogGeneralWarningArgs();
    bundle.setClassLoader(DialogGeneralWarningArgs.class.getClassLoader());
    if (bundle.containsKey("errTextResId")) {
      int errTextResId;
      errTextResId = bundle.getInt("errTextResId");
      __result.arguments.put("errTextResId", errTextResId);
    } else {
      throw new IllegalArgumentException("Required argument \"errTextResId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGeneralWarningArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogGeneralWarningArgs __result = new DialogGeneralWarningArgs();
    if (savedStateHandle.contains("errTextResId")) {
      int errTextResId;
      errTextResId = savedStateHandle.get("errTextResId");
      __result.arguments.put("errTextResId", errTextResId);
    } else {
      throw new IllegalArgumentException("Required argument \"errTextResId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getErrTextResId() {
    return (int) arguments.get("errTextResId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check always passes for objects this class produces, so the Bundle always receives the
    // int.
    if (arguments.containsKey("errTextResId")) {
      int errTextResId = (int) arguments.get("errTextResId");
      __result.putInt("errTextResId", errTextResId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errTextResId")) {
      int errTextResId = (int) arguments.get("errTextResId");
      // Mirrors toBundle, producing a new handle that fromSavedStateHandle can read back.
      __result.set("errTextResId", errTextResId);
    }
    return __result;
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
    DialogGeneralWarningArgs that = (DialogGeneralWarningArgs) object;
    if (arguments.containsKey("errTextResId") != that.arguments.containsKey("errTextResId")) {
      return false;
    }
    if (getErrTextResId() != that.getErrTextResId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For errTextResId 5 this gives 31 * 1 + 5 = 36.
    result = 31 * result + getErrTextResId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DialogGeneralWarningArgs{"
        + "errTextResId=" + getErrTextResId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DialogGeneralWarningArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int errTextResId) {
      this.arguments.put("errTextResId", errTextResId);
    }

    @NonNull
    public DialogGeneralWarningArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not change the
      // object returned here.
      DialogGeneralWarningArgs result = new DialogGeneralWarningArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrTextResId(int errTextResId) {
      this.arguments.put("errTextResId", errTextResId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getErrTextResId() {
      return (int) arguments.get("errTextResId");
    }
  }
}
