/*
 * Navigation arguments for a dialog with one required, non-null title string. fromBundle and
 * fromSavedStateHandle read the title from either store and throw IllegalArgumentException when
 * the key is missing or holds null. toBundle and toSavedStateHandle write it back under the same
 * key. Values live in a raw HashMap keyed by argument name. Builder copies or fills that map, and
 * build hands it to the private constructor, so instances made either way compare by title alone.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialogKidsPickContactsArgs implements NavArgs {
  /**
   * Keyed by the same names used in the Bundle and the SavedStateHandle, so reading and writing
   * stay symmetric.
   */
  private final HashMap arguments = new HashMap();

  private DialogKidsPickContactsArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogKidsPickContactsArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder changes do not reach an instance that is already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogKidsPickContactsArgs fromBundle(@NonNull Bundle bundle) {
    DialogKidsPickContactsArgs __result = new DialogKidsPickContactsArgs();
    // Setting the class loader before reading lets the bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(DialogKidsPickContactsArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A present key holding null is rejected too, so containsKey alone does not make the
      // argument valid.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogKidsPickContactsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogKidsPickContactsArgs __result = new DialogKidsPickContactsArgs();
    // Same checks as fromBundle. No class loader is set, because the handle holds plain objects.
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so args without a title give an empty bundle
    // rather than a null entry.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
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
    DialogKidsPickContactsArgs that = (DialogKidsPickContactsArgs) object;
    // Presence is compared first, then the values with a null-safe equals. For example, two args
    // with title "A" are equal and also share the hashCode below.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the title into a starting value of 1 with the factor 31, using the same field equals
    // compares.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogKidsPickContactsArgs{"
        + "title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing args object, so setters change only the builder.
     */
    public Builder(@NonNull DialogKidsPickContactsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title) {
      // @NonNull is not enforced at runtime, so the explicit check is what rejects a null title
      // from Java callers.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public DialogKidsPickContactsArgs build() {
      DialogKidsPickContactsArgs result = new DialogKidsPickContactsArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // Same rule as the constructor. A rejected title leaves the earlier value in place.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
