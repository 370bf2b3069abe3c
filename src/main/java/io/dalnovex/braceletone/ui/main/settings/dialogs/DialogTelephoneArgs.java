/*
 * Navigation arguments for a dialog that takes a phone and a key, both of which must be present.
 * phone may be null and is stored as given, while key must be non-null. The Bundle and
 * SavedStateHandle readers throw IllegalArgumentException when either key is missing or when key
 * holds null, and the writers put back every entry the map contains. Builder fills the same raw
 * map before build copies it into a new instance, and equality and hashing cover both fields.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialogTelephoneArgs implements NavArgs {
  /**
   * Raw map from argument name to value. A key present with a null value is a valid state for
   * phone.
   */
  private final HashMap arguments = new HashMap();

  private DialogTelephoneArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogTelephoneArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogTelephoneArgs fromBundle(@NonNull Bundle bundle) {
    DialogTelephoneArgs __result = new DialogTelephoneArgs();
    // Setting the class loader before reading lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(DialogTelephoneArgs.class.getClassLoader());
    // The phone key must exist, but its value is not checked, so a null phone is accepted and
    // stored as null.
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      // Unlike phone, a null key is rejected even though the entry exists.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogTelephoneArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogTelephoneArgs __result = new DialogTelephoneArgs();
    // Same order as fromBundle: a missing phone throws before key is looked at.
    if (savedStateHandle.contains("phone")) {
      String phone;
      phone = savedStateHandle.get("phone");
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("key")) {
      String key;
      key = savedStateHandle.get("key");
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPhone() {
    // Returns null both for a stored null and for a map with no phone entry.
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A stored null phone is still written as an entry, because the key is in the map, so toBundle
    // followed by fromBundle gives back an equal object.
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.putString("key", key);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.set("phone", phone);
    }
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.set("key", key);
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
    DialogTelephoneArgs that = (DialogTelephoneArgs) object;
    // Example: phone null with key "x" equals another object with phone null and key "x". A null
    // phone and an empty one are not equal.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds phone, then key, into a starting value of 1 with the factor 31. A null field
    // contributes 0.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null or absent phone prints as "phone=null".
    return "DialogTelephoneArgs{"
        + "phone=" + getPhone()
        + ", key=" + getKey()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DialogTelephoneArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * phone is stored even when null, so the map holds both keys after this constructor succeeds.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String phone, @NonNull String key) {
      this.arguments.put("phone", phone);
      // @NonNull is not enforced at runtime, so a null key from Java throws here before build can
      // run.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @NonNull
    public DialogTelephoneArgs build() {
      DialogTelephoneArgs result = new DialogTelephoneArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhone(@Nullable String phone) {
      // No check is made, so null clears the phone but keeps its entry in the map.
      this.arguments.put("phone", phone);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getPhone() {
      return (String) arguments.get("phone");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKey(@NonNull String key) {
      // Same rule as the constructor. A rejected key leaves the earlier value in place.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getKey() {
      return (String) arguments.get("key");
    }
  }
}
