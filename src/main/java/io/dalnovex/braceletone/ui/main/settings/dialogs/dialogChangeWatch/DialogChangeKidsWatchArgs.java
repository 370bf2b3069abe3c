/*
 * Holds the arguments of the change-watch dialog: an array of ChildViewItem under "childs" and a
 * DeviceModel under "device", both kept in one HashMap keyed by those names. Instances come from a
 * Bundle or SavedStateHandle through the two static readers, or from the nested Builder. They are
 * written back through toBundle and toSavedStateHandle under the same keys. The array must be
 * non-null on every path. The device key must be present when reading, but its value may be null,
 * and getDevice carries no non-null mark.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import io.dalnovex.braceletone.domain.models.DeviceModel;
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DialogChangeKidsWatchArgs implements NavArgs {
  /**
   * Maps each argument key to its value. The same two key strings appear in every reader, writer
   * and getter.
   */
  private final HashMap arguments = new HashMap();

  private DialogChangeKidsWatchArgs() {
  }

  @SuppressWarnings("unchecked")
  private DialogChangeKidsWatchArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogChangeKidsWatchArgs fromBundle(@NonNull Bundle bundle) {
    DialogChangeKidsWatchArgs __result = new DialogChangeKidsWatchArgs();
    // Sets the class loader first, so the app's ChildViewItem and DeviceModel classes can be
    // unparcelled.
    bundle.setClassLoader(DialogChangeKidsWatchArgs.class.getClassLoader());
    if (bundle.containsKey("childs")) {
      ChildViewItem[] childs;
      // The Bundle hands back a Parcelable[], so its elements are copied into a new
      // ChildViewItem[]. An element of any other type makes System.arraycopy throw
      // ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("childs");
      if (__array != null) {
        childs = new ChildViewItem[__array.length];
        System.arraycopy(__array, 0, childs, 0, __array.length);
      } else {
        childs = null;
      }
      // Only a null array is refused here. An empty array of length 0 passes, so zero children is
      // an accepted value.
      if (childs == null) {
        throw new IllegalArgumentException("Argument \"childs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("childs", childs);
    } else {
      throw new IllegalArgumentException("Required argument \"childs\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("device")) {
      DeviceModel device;
      // The check is on the class, not on the value, so the same branch is taken on every call.
      if (Parcelable.class.isAssignableFrom(DeviceModel.class) || Serializable.class.isAssignableFrom(DeviceModel.class)) {
        device = (DeviceModel) bundle.get("device");
      } else {
        throw new UnsupportedOperationException(DeviceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // No null check follows: a present key holding null is stored as null, and only an absent
      // key throws.
      __result.arguments.put("device", device);
    } else {
      throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogChangeKidsWatchArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialogChangeKidsWatchArgs __result = new DialogChangeKidsWatchArgs();
    if (savedStateHandle.contains("childs")) {
      ChildViewItem[] childs;
      // The cast needs the value to have been stored as a ChildViewItem[], which is how
      // toSavedStateHandle stores it.
      childs = (ChildViewItem[]) savedStateHandle.get("childs");
      if (childs == null) {
        throw new IllegalArgumentException("Argument \"childs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("childs", childs);
    } else {
      throw new IllegalArgumentException("Required argument \"childs\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("device")) {
      DeviceModel device;
      // A null device is accepted here too, so the rule matches fromBundle.
      device = (DeviceModel) savedStateHandle.get("device");
      __result.arguments.put("device", device);
    } else {
      throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ChildViewItem[] getChilds() {
    return (ChildViewItem[]) arguments.get("childs");
  }

  @SuppressWarnings("unchecked")
  public DeviceModel getDevice() {
    return (DeviceModel) arguments.get("device");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("childs")) {
      ChildViewItem[] childs = (ChildViewItem[]) arguments.get("childs");
      // fromBundle copies this array back into a ChildViewItem[] when it reads it.
      __result.putParcelableArray("childs", childs);
    }
    if (arguments.containsKey("device")) {
      DeviceModel device = (DeviceModel) arguments.get("device");
      // A null device is routed to putParcelable, so the key stays present with a null value,
      // which fromBundle accepts.
      if (Parcelable.class.isAssignableFrom(DeviceModel.class) || device == null) {
        __result.putParcelable("device", Parcelable.class.cast(device));
      } else if (Serializable.class.isAssignableFrom(DeviceModel.class)) {
        __result.putSerializable("device", Serializable.class.cast(device));
      } else {
        throw new UnsupportedOperationException(DeviceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("childs")) {
      ChildViewItem[] childs = (ChildViewItem[]) arguments.get("childs");
      __result.set("childs", childs);
    }
    if (arguments.containsKey("device")) {
      DeviceModel device = (DeviceModel) arguments.get("device");
      // The same routing as toBundle applies: a null device is stored under a present key.
      if (Parcelable.class.isAssignableFrom(DeviceModel.class) || device == null) {
        __result.set("device", Parcelable.class.cast(device));
      } else if (Serializable.class.isAssignableFrom(DeviceModel.class)) {
        __result.set("device", Serializable.class.cast(device));
      } else {
        throw new UnsupportedOperationException(DeviceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    DialogChangeKidsWatchArgs that = (DialogChangeKidsWatchArgs) object;
    // Compares whether each key is present first, then compares the values with equals, counting
    // two nulls as equal.
    if (arguments.containsKey("childs") != that.arguments.containsKey("childs")) {
      return false;
    }
    if (getChilds() != null ? !getChilds().equals(that.getChilds()) : that.getChilds() != null) {
      return false;
    }
    if (arguments.containsKey("device") != that.arguments.containsKey("device")) {
      return false;
    }
    if (getDevice() != null ? !getDevice().equals(that.getDevice()) : that.getDevice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the array by its elements and gives 0 for null. The device hash
    // follows the usual 31 step, with null as 0, so with array hash a and device hash d the result
    // is 31*(31+a)+d.
    result = 31 * result + java.util.Arrays.hashCode(getChilds());
    result = 31 * result + (getDevice() != null ? getDevice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialogChangeKidsWatchArgs{"
        + "childs=" + getChilds()
        + ", device=" + getDevice()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DialogChangeKidsWatchArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only childs is checked; device is stored even when null, matching the readers' rule that the
     * key must exist but its value may be null.
     */
    public Builder(@NonNull ChildViewItem[] childs, DeviceModel device) {
      if (childs == null) {
        throw new IllegalArgumentException("Argument \"childs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("childs", childs);
      this.arguments.put("device", device);
    }

    @NonNull
    public DialogChangeKidsWatchArgs build() {
      DialogChangeKidsWatchArgs result = new DialogChangeKidsWatchArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChilds(@NonNull ChildViewItem[] childs) {
      if (childs == null) {
        throw new IllegalArgumentException("Argument \"childs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("childs", childs);
      return this;
    }

    @NonNull
    public Builder setDevice(DeviceModel device) {
      this.arguments.put("device", device);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChildViewItem[] getChilds() {
      return (ChildViewItem[]) arguments.get("childs");
    }

    @SuppressWarnings("unchecked")
    public DeviceModel getDevice() {
      return (DeviceModel) arguments.get("device");
    }
  }
}
