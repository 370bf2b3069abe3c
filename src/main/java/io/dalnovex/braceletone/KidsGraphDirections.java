/*
 * Builds NavDirections for the global actions of the kids navigation graph. Two actions take no
 * arguments and use ActionOnlyNavDirections. The zoom-image and kids-main actions are classes that
 * keep their arguments in a map and turn them into a Bundle in getArguments. The Navigation
 * library reads getActionId and getArguments from the returned object, while equals and hashCode
 * cover the arguments plus the action id.
 */
package io.dalnovex.braceletone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.io.Serializable;
import java.util.HashMap;

public class KidsGraphDirections {
  private KidsGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_kidsRegistrationFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCreateChildFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_createChildFragment);
  }

  @NonNull
  public static ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return new ActionGlobalKidsMainFragment();
  }

  /**
   * Both arguments are required, and the constructor rejects a null for either with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @NonNull KidsPhotoViewItem photo, @NonNull String uri) {
    return new ActionGlobalDialogZoomImage(photo, uri);
  }

  /**
   * Holds photo and uri under the keys "photo" and "uri". The constructor and both setters reject
   * null, so after construction both getters return non-null values.
   */
  public static class ActionGlobalDialogZoomImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalDialogZoomImage(@NonNull KidsPhotoViewItem photo, @NonNull String uri) {
      if (photo == null) {
        throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo", photo);
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
    }

    /**
     * Returns this so calls can be chained, and the constructor's null rule applies here too.
     */
    @NonNull
    public ActionGlobalDialogZoomImage setPhoto(@NonNull KidsPhotoViewItem photo) {
      if (photo == null) {
        throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photo", photo);
      return this;
    }

    @NonNull
    public ActionGlobalDialogZoomImage setUri(@NonNull String uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("photo")) {
        KidsPhotoViewItem photo = (KidsPhotoViewItem) arguments.get("photo");
        // The test is on the class, so for a given KidsPhotoViewItem type the branch is fixed.
        // Parcelable wins when it is implemented, Serializable is used otherwise, and the
        // exception is reached only if the type is neither.
        if (Parcelable.class.isAssignableFrom(KidsPhotoViewItem.class) || photo == null) {
          __result.putParcelable("photo", (Parcelable) Parcelable.class.cast(photo));
        } else if (Serializable.class.isAssignableFrom(KidsPhotoViewItem.class)) {
          __result.putSerializable("photo", (Serializable) Serializable.class.cast(photo));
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
    public KidsPhotoViewItem getPhoto() {
      return (KidsPhotoViewItem) arguments.get("photo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ActionGlobalDialogZoomImage that = (ActionGlobalDialogZoomImage) object;
      // Compares whether each key is present before comparing values, then compares the action id
      // last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines photo, uri and action id with a factor of 31, the same fields equals compares, so
      // equal objects hash equally.
      result = 31 * result + (getPhoto() != null ? getPhoto().hashCode() : 0);
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalDialogZoomImage(actionId=" + getActionId() + "){"
          + "photo=" + getPhoto()
          + ", uri=" + getUri()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_dialogZoomImage;
    }
  }

  /**
   * childId is optional. It is stored only after setChildId is called, and getArguments supplies
   * -1 when it was never set.
   */
  public static class ActionGlobalKidsMainFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalKidsMainFragment() {
    }

    @NonNull
    public ActionGlobalKidsMainFragment setChildId(long childId) {
      this.arguments.put("childId", childId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("childId")) {
        // The map holds the Long boxed in setChildId, and the cast unboxes it.
        long childId = (Long) arguments.get("childId");
        __result.putLong("childId", childId);
      } else {
        __result.putLong("childId", -1);
      }
      return __result;
    }

    /**
     * If setChildId was never called, the map lookup gives null and unboxing it to long throws
     * NullPointerException. equals, hashCode and toString call this method too, so they share that
     * requirement, while getArguments is the path that applies the -1 default.
     */
    @SuppressWarnings("unchecked")
    public long getChildId() {
      return (long) arguments.get("childId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalKidsMainFragment that = (ActionGlobalKidsMainFragment) object;
      if (arguments.containsKey("childId") != that.arguments.containsKey("childId")) {
        return false;
      }
      if (getChildId() != that.getChildId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XORing its high and low halves. Example: childId 5 has
      // a zero high half, so this term is 5.
      result = 31 * result + (int) (getChildId() ^ (getChildId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalKidsMainFragment(actionId=" + getActionId() + "){"
          + "childId=" + getChildId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_kidsMainFragment;
    }
  }
}
