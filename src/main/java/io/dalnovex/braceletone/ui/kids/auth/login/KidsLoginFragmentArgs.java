/*
 * Holds the login screen's single navigation argument, an optional email, in a map keyed "email",
 * and converts it to and from a Bundle or a SavedStateHandle. Builder assembles new instances, and
 * equals, hashCode and toString all read the value through getEmail.
 */
package io.dalnovex.braceletone.ui.kids.auth.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KidsLoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a missing key and a key mapped to null behave differently only
   * in equals.
   */
  private final HashMap arguments = new HashMap();

  private KidsLoginFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private KidsLoginFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later setEmail calls on the builder don't change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KidsLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KidsLoginFragmentArgs __result = new KidsLoginFragmentArgs();
    // Sets the class loader before reading so the bundle can unparcel its values.
    bundle.setClassLoader(KidsLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      // A missing email is stored as null, so the result always holds the key and getEmail returns
      // null.
      __result.arguments.put("email", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KidsLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KidsLoginFragmentArgs __result = new KidsLoginFragmentArgs();
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      __result.arguments.put("email", email);
    } else {
      // Same rule as fromBundle: no key in the handle means email is null.
      __result.arguments.put("email", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEmail() {
    // Null both when no email was passed and when null was passed explicitly.
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
    } else {
      // The key is always written, null when absent, so reading the bundle back always finds it.
      __result.putString("email", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.set("email", email);
    } else {
      __result.set("email", null);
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
    KidsLoginFragmentArgs that = (KidsLoginFragmentArgs) object;
    // Instances from fromBundle or fromSavedStateHandle always hold the key, while one built
    // without setEmail does not; two such instances differ here even when both emails read null.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the email value is hashed, so instances that differ only by key presence share a hash,
    // which equals permits.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsLoginFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull KidsLoginFragmentArgs original) {
      // Starts from a copy of another instance's map, so changing the builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public KidsLoginFragmentArgs build() {
      KidsLoginFragmentArgs result = new KidsLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
