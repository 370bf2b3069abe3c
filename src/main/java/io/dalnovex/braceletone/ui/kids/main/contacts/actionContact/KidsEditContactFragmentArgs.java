/*
 * Holds the three navigation arguments of the contact edit screen (phomeNumber, name and aciton)
 * in one string-keyed map, and converts them between that map, an Android Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read and check incoming values. toBundle
 * and toSavedStateHandle write them back out under the same keys. The nested Builder assembles a
 * new instance or edits a copy of an existing one. The key strings must match in every method, or
 * a value written by one side is not found by the other and the reading side throws.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class KidsEditContactFragmentArgs implements NavArgs {
  /**
   * Every reader, writer and getter below works on this map. Keys are the argument names, and
   * values are a String or a KidsActionContactFragmentMode. A key that is present with a null
   * value is treated apart from an absent key, which matters to equals and to the to* methods.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill the map themselves key by key.
   */
  private KidsEditContactFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private KidsEditContactFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so setters called on the Builder
    // afterwards do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KidsEditContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KidsEditContactFragmentArgs __result = new KidsEditContactFragmentArgs();
    // Setting the class loader lets the Bundle find this app's classes when it unparcels a custom
    // Parcelable or Serializable value stored under aciton.
    bundle.setClassLoader(KidsEditContactFragmentArgs.class.getClassLoader());
    // Each of the three keys is required, and a missing key throws IllegalArgumentException. A
    // Bundle holding only phomeNumber and name therefore fails at the aciton check. A present key
    // whose String value is null is accepted for phomeNumber and name.
    if (bundle.containsKey("phomeNumber")) {
      String phomeNumber;
      phomeNumber = bundle.getString("phomeNumber");
      __result.arguments.put("phomeNumber", phomeNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phomeNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("aciton")) {
      KidsActionContactFragmentMode aciton;
      // This type check runs at runtime. The value is then read with the untyped get and cast, so
      // any other type stored under aciton fails here with ClassCastException.
      if (Parcelable.class.isAssignableFrom(KidsActionContactFragmentMode.class) || Serializable.class.isAssignableFrom(KidsActionContactFragmentMode.class)) {
        aciton = (KidsActionContactFragmentMode) bundle.get("aciton");
      } else {
        throw new UnsupportedOperationException(KidsActionContactFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the two strings, aciton must be non-null even when its key exists.
      if (aciton == null) {
        throw new IllegalArgumentException("Argument \"aciton\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("aciton", aciton);
    } else {
      throw new IllegalArgumentException("Required argument \"aciton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KidsEditContactFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same rules as fromBundle. SavedStateHandle.get is generic, so the assignment
    // performs the cast, and no class loader is set or type check made here.
    KidsEditContactFragmentArgs __result = new KidsEditContactFragmentArgs();
    if (savedStateHandle.contains("phomeNumber")) {
      String phomeNumber;
      phomeNumber = savedStateHandle.get("phomeNumber");
      __result.arguments.put("phomeNumber", phomeNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phomeNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("aciton")) {
      KidsActionContactFragmentMode aciton;
      aciton = savedStateHandle.get("aciton");
      if (aciton == null) {
        throw new IllegalArgumentException("Argument \"aciton\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("aciton", aciton);
    } else {
      throw new IllegalArgumentException("Required argument \"aciton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPhomeNumber() {
    // Returns null both for a stored null and for an absent key. The key cannot be absent in
    // instances made by the from* methods or the Builder, since each of those paths stores all
    // three keys.
    return (String) arguments.get("phomeNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KidsActionContactFragmentMode getAciton() {
    // Declared non-null because every path that stores aciton rejects null first.
    return (KidsActionContactFragmentMode) arguments.get("aciton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map, so the resulting Bundle can be read back by
    // fromBundle under the same keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("phomeNumber")) {
      String phomeNumber = (String) arguments.get("phomeNumber");
      __result.putString("phomeNumber", phomeNumber);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("aciton")) {
      KidsActionContactFragmentMode aciton = (KidsActionContactFragmentMode) arguments.get("aciton");
      // A null value takes the Parcelable branch, where casting null succeeds and putParcelable
      // stores a null entry. Otherwise Parcelable is chosen before Serializable when the type is
      // both.
      if (Parcelable.class.isAssignableFrom(KidsActionContactFragmentMode.class) || aciton == null) {
        __result.putParcelable("aciton", (Parcelable) Parcelable.class.cast(aciton));
      } else if (Serializable.class.isAssignableFrom(KidsActionContactFragmentMode.class)) {
        __result.putSerializable("aciton", (Serializable) Serializable.class.cast(aciton));
      } else {
        throw new UnsupportedOperationException(KidsActionContactFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but uses SavedStateHandle.set, with the same Parcelable-before-Serializable
    // order for aciton.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phomeNumber")) {
      String phomeNumber = (String) arguments.get("phomeNumber");
      __result.set("phomeNumber", phomeNumber);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("aciton")) {
      KidsActionContactFragmentMode aciton = (KidsActionContactFragmentMode) arguments.get("aciton");
      if (Parcelable.class.isAssignableFrom(KidsActionContactFragmentMode.class) || aciton == null) {
        __result.set("aciton", (Parcelable) Parcelable.class.cast(aciton));
      } else if (Serializable.class.isAssignableFrom(KidsActionContactFragmentMode.class)) {
        __result.set("aciton", (Serializable) Serializable.class.cast(aciton));
      } else {
        throw new UnsupportedOperationException(KidsActionContactFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    KidsEditContactFragmentArgs that = (KidsEditContactFragmentArgs) object;
    // Checks whether each key is present before comparing its value. An absent key and a key
    // mapped to null are therefore unequal, even though both getters return null.
    if (arguments.containsKey("phomeNumber") != that.arguments.containsKey("phomeNumber")) {
      return false;
    }
    if (getPhomeNumber() != null ? !getPhomeNumber().equals(that.getPhomeNumber()) : that.getPhomeNumber() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("aciton") != that.arguments.containsKey("aciton")) {
      return false;
    }
    if (getAciton() != null ? !getAciton().equals(that.getAciton()) : that.getAciton() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the three getter hashes in a fixed order with the multiplier 31, counting null as
    // 0. Key presence is ignored here, which keeps the hash consistent with equals, since equal
    // instances still get equal hashes.
    result = 31 * result + (getPhomeNumber() != null ? getPhomeNumber().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getAciton() != null ? getAciton().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KidsEditContactFragmentArgs{"
        + "phomeNumber=" + getPhomeNumber()
        + ", name=" + getName()
        + ", aciton=" + getAciton()
        + "}";
  }

  /**
   * Mutable assembler for the arguments. build copies its map into a new instance, so one Builder
   * can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(KidsEditContactFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so setters called here leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * phomeNumber and name may be null. A null aciton throws IllegalArgumentException before the
     * Builder is constructed.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable String phomeNumber, @Nullable String name,
        @NonNull KidsActionContactFragmentMode aciton) {
      this.arguments.put("phomeNumber", phomeNumber);
      this.arguments.put("name", name);
      if (aciton == null) {
        throw new IllegalArgumentException("Argument \"aciton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aciton", aciton);
    }

    @NonNull
    public KidsEditContactFragmentArgs build() {
      KidsEditContactFragmentArgs result = new KidsEditContactFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhomeNumber(@Nullable String phomeNumber) {
      this.arguments.put("phomeNumber", phomeNumber);
      return this;
    }

    @NonNull
    public Builder setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public Builder setAciton(@NonNull KidsActionContactFragmentMode aciton) {
      // Rejects null just as the constructor does, which keeps up the non-null rule that getAciton
      // relies on.
      if (aciton == null) {
        throw new IllegalArgumentException("Argument \"aciton\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aciton", aciton);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPhomeNumber() {
      // The Builder's getters read its working map, so they reflect every setter called so far.
      return (String) arguments.get("phomeNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KidsActionContactFragmentMode getAciton() {
      return (KidsActionContactFragmentMode) arguments.get("aciton");
    }
  }
}
