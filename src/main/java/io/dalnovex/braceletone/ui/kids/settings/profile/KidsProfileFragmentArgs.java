/*
 * Carries the kids profile screen's single optional "uri" argument between a navigation Bundle or
 * SavedStateHandle and a typed object backed by a map. fromBundle and fromSavedStateHandle always
 * store a "uri" entry, null when the source lacks the key, and toBundle and toSavedStateHandle
 * always write the key back, null when it is absent. Builder either copies an existing instance's
 * map or starts empty, and build copies the builder's map into a new instance. Later setUri calls
 * on the builder therefore do not change objects already built.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KidsProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "uri", mapped to a String or null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key can be missing only for an instance built from an empty Builder whose setUri was
    // never called; the else branch still writes an explicit null, so the receiver always finds
    // "uri".
    if (this.arguments.containsKey("uri")) {
      String uri = (String) this.arguments.get("uri");
      __outBundle.putString("uri", uri);
    } else {
      __outBundle.putString("uri", null);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (this.arguments.containsKey("uri")) {
      String uri = (String) this.arguments.get("uri");
      __outSavedStateHandle.set("uri", uri);
    } else {
      __outSavedStateHandle.set("uri", null);
    }
    return __outSavedStateHandle;
  }

  private KidsProfileFragmentArgs() {
  }

  /**
   * putAll copies the entries, so the new instance does not share the builder's map.
   */
  private KidsProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KidsProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KidsProfileFragmentArgs __result = new KidsProfileFragmentArgs();
    // The Bundle's class loader is set before reading so unparceling can resolve this app's
    // classes.
    bundle.setClassLoader(KidsProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uri")) {
      String uri;
      uri = bundle.getString("uri");
      __result.arguments.put("uri", uri);
    } else {
      // A missing key becomes a stored null, so fromBundle(new Bundle()).getUri() returns null
      // rather than failing.
      __result.arguments.put("uri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KidsProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KidsProfileFragmentArgs __result = new KidsProfileFragmentArgs();
    if (savedStateHandle.contains("uri")) {
      String uri;
      uri = savedStateHandle.get("uri");
      __result.arguments.put("uri", uri);
    } else {
      __result.arguments.put("uri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUri() {
    return (String) arguments.get("uri");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    KidsProfileFragmentArgs that = (KidsProfileFragmentArgs) object;
    // Key presence is compared first, so an instance from an empty Builder (no key) is not equal
    // to one from fromBundle on an empty Bundle (key mapped to null), though both return null from
    // getUri.
    if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
      return false;
    }
    if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is ignored here, so those two unequal instances share the hash 31 * 1 + 0 = 31,
    // which still agrees with equals.
    result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsProfileFragmentArgs{"
        + "uri=" + getUri()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Entries are copied, so setUri on this builder leaves the original instance unchanged.
     */
    public Builder(KidsProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public KidsProfileFragmentArgs build() {
      KidsProfileFragmentArgs result = new KidsProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUri(@Nullable String uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUri() {
      return (String) arguments.get("uri");
    }
  }
}
