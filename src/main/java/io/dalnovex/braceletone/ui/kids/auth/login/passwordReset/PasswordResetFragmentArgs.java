/*
 * Holds the one required argument of the password reset screen, an email string. The two factories
 * read it from a Bundle or a SavedStateHandle and reject it when it is missing or null. The two
 * to-methods write it back under the same "email" key. Builder creates new args or copies existing
 * ones. equals and hashCode compare only the email.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PasswordResetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every public path fills only "email".
   */
  private final HashMap arguments = new HashMap();

  private PasswordResetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PasswordResetFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so later changes to the Builder's map do not change args that are already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordResetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasswordResetFragmentArgs __result = new PasswordResetFragmentArgs();
    // The class loader is set before any read, so the bundle unparcels its values with this app's
    // classes.
    bundle.setClassLoader(PasswordResetFragmentArgs.class.getClassLoader());
    // Absence and an explicit null are rejected separately, each with its own message. There is no
    // default value to fall back on.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordResetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PasswordResetFragmentArgs __result = new PasswordResetFragmentArgs();
    // Same rules as fromBundle, applied to a SavedStateHandle, where the value is read with get
    // instead of getString.
    if (savedStateHandle.contains("email")) {
      String email;
      email = savedStateHandle.get("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    // Never null for the instances the public methods produce, because every path either puts an
    // email or throws.
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present for those instances, so the email is always written out.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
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
    PasswordResetFragmentArgs that = (PasswordResetFragmentArgs) object;
    // Presence is compared first, then the value. Two args holding the same email are equal.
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
    // Kept in line with equals. The result is 31 * 1 + the hash of the email, or 31 when the email
    // is null.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordResetFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PasswordResetFragmentArgs original) {
      // Copies the original's map, so editing the builder leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String email) {
      // Repeats the @NonNull contract at runtime, since Java callers can still pass null.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @NonNull
    public PasswordResetFragmentArgs build() {
      PasswordResetFragmentArgs result = new PasswordResetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmail(@NonNull String email) {
      // Same runtime null check as the constructor. Returns this so calls can be chained.
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
