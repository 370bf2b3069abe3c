/*
 * Builds the navigation directions that leave the add-device screen. One local action leads to the
 * kids main screen and can carry a childId argument. The other factories pass graph-wide actions
 * through from KidsGraphDirections. A caller takes an action object, may set childId, and hands it
 * to a NavController, which reads getActionId and getArguments. The action keeps its argument in a
 * private map, so a childId that was never set can be told apart from one that was.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.util.HashMap;

public class AddDeviceFragmentDirections {
  /**
   * The constructor is private because the class is used only through its static factories.
   */
  private AddDeviceFragmentDirections() {
  }

  @NonNull
  public static ActionAddDeviceFragmentToKidsMainFragment actionAddDeviceFragmentToKidsMainFragment(
      ) {
    return new ActionAddDeviceFragmentToKidsMainFragment();
  }

  /**
   * Global actions are returned unchanged from KidsGraphDirections, so code in this screen gets
   * them without importing the graph-level class.
   */
  @NonNull
  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateChildFragment() {
    return KidsGraphDirections.actionGlobalCreateChildFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }

  public static class ActionAddDeviceFragmentToKidsMainFragment implements NavDirections {
    /**
     * Holds only the arguments that have been set: the "childId" key is missing until setChildId
     * is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddDeviceFragmentToKidsMainFragment() {
    }

    @NonNull
    public ActionAddDeviceFragmentToKidsMainFragment setChildId(long childId) {
      this.arguments.put("childId", childId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always gets a long under "childId". When setChildId was never called, it gets
      // -1, so the receiving screen never finds the key absent.
      if (arguments.containsKey("childId")) {
        long childId = (long) arguments.get("childId");
        __result.putLong("childId", childId);
      } else {
        __result.putLong("childId", -1L);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_addDeviceFragment_to_kidsMainFragment;
    }

    @SuppressWarnings("unchecked")
    public long getChildId() {
      // Requires setChildId to have been called. Otherwise the map returns null, and the cast to
      // long throws NullPointerException when it unboxes. equals, hashCode and toString also call
      // this getter.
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
      ActionAddDeviceFragmentToKidsMainFragment that = (ActionAddDeviceFragmentToKidsMainFragment) object;
      // Two actions are equal only if both have childId set or both have it unset, the ids match,
      // and the action ids match.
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
      // Folds the 64-bit id into an int by XORing its upper and lower halves. For example, childId
      // 5 gives 5, so result becomes 31*1+5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getChildId() ^ (getChildId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddDeviceFragmentToKidsMainFragment(actionId=" + getActionId() + "){"
          + "childId=" + getChildId()
          + "}";
    }
  }
}
