/*
 * Holds the two required string arguments of the kids data screen, field_name and field_email, and
 * moves them between this object, a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException if either is missing or
 * null. toBundle and toSavedStateHandle write back the keys that are present. The nested Builder
 * starts from an existing instance or from both values, can replace either one, and build copies
 * its map into a new instance.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KidsDataFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its value. The keys are the same strings used in the Bundle and the
   * SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  private KidsDataFragmentArgs() {
  }

  private KidsDataFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later changes to the builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KidsDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KidsDataFragmentArgs __result = new KidsDataFragmentArgs();
    // The class loader is set before any value is read, because a Bundle unparcels its stored
    // values with its own class loader.
    bundle.setClassLoader(KidsDataFragmentArgs.class.getClassLoader());
    // field_name is checked first, so a bundle missing both keys reports field_name.
    if (bundle.containsKey("field_name")) {
      String fieldName;
      fieldName = bundle.getString("field_name");
      // A key that is present but holds null is rejected with its own "non-null" message, separate
      // from the "missing" message.
      if (fieldName == null) {
        throw new IllegalArgumentException("Argument \"field_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("field_name", fieldName);
    } else {
      throw new IllegalArgumentException("Required argument \"field_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("field_email")) {
      String fieldEmail;
      fieldEmail = bundle.getString("field_email");
      if (fieldEmail == null) {
        throw new IllegalArgumentException("Argument \"field_email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("field_email", fieldEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"field_email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KidsDataFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KidsDataFragmentArgs __result = new KidsDataFragmentArgs();
    // Makes the same checks as fromBundle. contains tests only whether the key exists, so a key
    // stored with a null value passes it and then fails the null check.
    if (savedStateHandle.contains("field_name")) {
      String fieldName;
      fieldName = savedStateHandle.get("field_name");
      if (fieldName == null) {
        throw new IllegalArgumentException("Argument \"field_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("field_name", fieldName);
    } else {
      throw new IllegalArgumentException("Required argument \"field_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("field_email")) {
      String fieldEmail;
      fieldEmail = savedStateHandle.get("field_email");
      if (fieldEmail == null) {
        throw new IllegalArgumentException("Argument \"field_email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("field_email", fieldEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"field_email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFieldName() {
    return (String) arguments.get("field_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFieldEmail() {
    return (String) arguments.get("field_email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path in this class stores both keys, so in practice both are always
    // written.
    if (arguments.containsKey("field_name")) {
      String fieldName = (String) arguments.get("field_name");
      __result.putString("field_name", fieldName);
    }
    if (arguments.containsKey("field_email")) {
      String fieldEmail = (String) arguments.get("field_email");
      __result.putString("field_email", fieldEmail);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys into a new SavedStateHandle, so fromSavedStateHandle can read them
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("field_name")) {
      String fieldName = (String) arguments.get("field_name");
      __result.set("field_name", fieldName);
    }
    if (arguments.containsKey("field_email")) {
      String fieldEmail = (String) arguments.get("field_email");
      __result.set("field_email", fieldEmail);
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
    KidsDataFragmentArgs that = (KidsDataFragmentArgs) object;
    // For each field, compares whether the key is present and then the values. The null-aware
    // comparisons treat a missing key as a null value.
    if (arguments.containsKey("field_name") != that.arguments.containsKey("field_name")) {
      return false;
    }
    if (getFieldName() != null ? !getFieldName().equals(that.getFieldName()) : that.getFieldName() != null) {
      return false;
    }
    if (arguments.containsKey("field_email") != that.arguments.containsKey("field_email")) {
      return false;
    }
    if (getFieldEmail() != null ? !getFieldEmail().equals(that.getFieldEmail()) : that.getFieldEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two strings with the 31-multiplier pattern, counting null as 0. If both were
    // null, the result would be 31*(31*1+0)+0 = 961.
    result = 31 * result + (getFieldName() != null ? getFieldName().hashCode() : 0);
    result = 31 * result + (getFieldEmail() != null ? getFieldEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsDataFragmentArgs{"
        + "fieldName=" + getFieldName()
        + ", fieldEmail=" + getFieldEmail()
        + "}";
  }

  /**
   * A mutable holder of the same argument map, used to derive a changed copy of a set of
   * arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull KidsDataFragmentArgs original) {
      // Copies the original's map, so edits made through the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String fieldName, @NonNull String fieldEmail) {
      // The runtime checks are needed because @NonNull is only an annotation: a Java caller can
      // still pass null, and without these checks it would reach the map.
      if (fieldName == null) {
        throw new IllegalArgumentException("Argument \"field_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("field_name", fieldName);
      if (fieldEmail == null) {
        throw new IllegalArgumentException("Argument \"field_email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("field_email", fieldEmail);
    }

    @NonNull
    public KidsDataFragmentArgs build() {
      // Each call takes a snapshot of the current values, so calling build several times gives
      // independent instances.
      KidsDataFragmentArgs result = new KidsDataFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFieldName(@NonNull String fieldName) {
      if (fieldName == null) {
        throw new IllegalArgumentException("Argument \"field_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("field_name", fieldName);
      return this;
    }

    @NonNull
    public Builder setFieldEmail(@NonNull String fieldEmail) {
      if (fieldEmail == null) {
        throw new IllegalArgumentException("Argument \"field_email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("field_email", fieldEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFieldName() {
      return (String) arguments.get("field_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFieldEmail() {
      return (String) arguments.get("field_email");
    }
  }
}
