/*
 * Holds the two arguments of the zoom-image dialog: a KidsPhotoViewItem under the key "photo" and
 * a String under "uri", both kept in one HashMap keyed by those names. Instances are read from a
 * Bundle or SavedStateHandle with the two static readers, or assembled with the nested Builder.
 * They are written back with toBundle and toSavedStateHandle under the same keys. Every reader,
 * the Builder constructor and both setters reject a missing or null value, so any instance holds
 * both entries. equals, hashCode and toString read the values through the two getters.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.io.Serializable;
import java.util.HashMap;

public class ZoomImageDialogArgs implements NavArgs {
  /**
   * Maps each argument key to its value. The key strings are repeated in every reader, writer and
   * getter, so renaming one means changing all of them.
   */
  private final HashMap arguments = new HashMap();

  private ZoomImageDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private ZoomImageDialogArgs(@NonNull HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on the
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ZoomImageDialogArgs fromBundle(@NonNull Bundle bundle) {
    ZoomImageDialogArgs __result = new ZoomImageDialogArgs();
    // Sets the class loader before any read, so unparcelling the app's own KidsPhotoViewItem class
    // uses this app's loader.
    bundle.setClassLoader(ZoomImageDialogArgs.class.getClassLoader());
    if (bundle.containsKey("photo")) {
      KidsPhotoViewItem photo;
      // The check is on the class, not on the value, so the same branch is taken on every call.
      // The else branch throws only if KidsPhotoViewItem implements neither interface.
      if (Parcelable.class.isAssignableFrom(KidsPhotoViewItem.class) || Serializable.class.isAssignableFrom(KidsPhotoViewItem.class)) {
        photo = (KidsPhotoViewItem) bundle.get("photo");
      } else {
        throw new UnsupportedOperationException(KidsPhotoViewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is refused just like an absent key, only with a
      // different message.
      if (photo == null) {
        throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photo", photo);
    } else {
      throw new IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("uri")) {
      java.lang.String uri;
      // getString returns null both for a stored null and for a non-String value under this key,
      // and either case ends in the exception below.
      uri = bundle.getString("uri");
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uri", uri);
    } else {
      throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ZoomImageDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence and null rules as fromBundle, but with no class loader step and no
    // interface check. The handle returns the stored object itself, so the cast relies on it
    // having been stored as this type.
    ZoomImageDialogArgs __result = new ZoomImageDialogArgs();
    if (savedStateHandle.contains("photo")) {
      KidsPhotoViewItem photo;
      photo = (KidsPhotoViewItem) savedStateHandle.get("photo");
      if (photo == null) {
        throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photo", photo);
    } else {
      throw new IllegalArgumentException("Required argument \"photo\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("uri")) {
      java.lang.String uri;
      uri = (java.lang.String) savedStateHandle.get("uri");
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uri", uri);
    } else {
      throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public KidsPhotoViewItem getPhoto() {
    // Returns null only if the key is absent, which no reader or Builder path allows.
    return (KidsPhotoViewItem) arguments.get("photo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUri() {
    return (String) arguments.get("uri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys present in the map. From any reader or Builder both are present, so the
    // result passes fromBundle's checks.
    if (arguments.containsKey("photo")) {
      KidsPhotoViewItem photo = (KidsPhotoViewItem) arguments.get("photo");
      // A null photo is routed to putParcelable, which stores the null. Otherwise the class
      // decides between the Parcelable and the Serializable put.
      if (Parcelable.class.isAssignableFrom(KidsPhotoViewItem.class) || photo == null) {
        __result.putParcelable("photo", Parcelable.class.cast(photo));
      } else if (Serializable.class.isAssignableFrom(KidsPhotoViewItem.class)) {
        __result.putSerializable("photo", Serializable.class.cast(photo));
      } else {
        throw new UnsupportedOperationException(KidsPhotoViewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("uri")) {
      String uri = (String) arguments.get("uri");
      __result.putString("uri", uri);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("photo")) {
      KidsPhotoViewItem photo = (KidsPhotoViewItem) arguments.get("photo");
      // The casts only change the static type handed to set; the same photo object is stored in
      // either branch.
      if (Parcelable.class.isAssignableFrom(KidsPhotoViewItem.class) || photo == null) {
        __result.set("photo", Parcelable.class.cast(photo));
      } else if (Serializable.class.isAssignableFrom(KidsPhotoViewItem.class)) {
        __result.set("photo", Serializable.class.cast(photo));
      } else {
        throw new UnsupportedOperationException(KidsPhotoViewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("uri")) {
      String uri = (String) arguments.get("uri");
      __result.set("uri", uri);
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
    ZoomImageDialogArgs that = (ZoomImageDialogArgs) object;
    // Compares whether each key is present first, then compares the values with equals, counting
    // two nulls as equal.
    if (arguments.containsKey("photo") != that.arguments.containsKey("photo")) {
      return false;
    }
    if (getPhoto() != null ? !getPhoto().equals(that.getPhoto()) : that.getPhoto() != null) {
      return false;
    }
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
    // Uses the usual 31-based combination in the same field order as equals, with null counting as
    // 0. With photo hash p and uri hash u the result is 31*(31+p)+u, that is 961+31p+u, wrapping
    // silently on int overflow.
    int result = 1;
    result = 31 * result + (getPhoto() != null ? getPhoto().hashCode() : 0);
    result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ZoomImageDialogArgs{"
        + "photo=" + getPhoto()
        + ", uri=" + getUri()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Checks photo before storing anything, so a null photo throws before uri is looked at.
     */
    public Builder(@NonNull KidsPhotoViewItem photo, @NonNull String uri) {
      if (photo == null) {
        throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo", photo);
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
    }

    public Builder(@NonNull ZoomImageDialogArgs original) {
      // Copies the entries, so this Builder refers to the same photo and uri objects as the
      // original but can replace them without affecting it.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ZoomImageDialogArgs build() {
      // Each call returns a separate instance, so build can be called again after more setter
      // calls.
      ZoomImageDialogArgs result = new ZoomImageDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhoto(@NonNull KidsPhotoViewItem photo) {
      if (photo == null) {
        throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier photo and returns this, so setter calls can be chained before build.
      this.arguments.put("photo", photo);
      return this;
    }

    @NonNull
    public Builder setUri(@NonNull String uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public KidsPhotoViewItem getPhoto() {
      return (KidsPhotoViewItem) arguments.get("photo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUri() {
      return (String) arguments.get("uri");
    }
  }
}
