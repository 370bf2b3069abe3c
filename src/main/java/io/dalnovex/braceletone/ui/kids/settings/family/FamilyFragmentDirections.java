/*
 * Supplies the navigation actions from the family settings screen. One local action opens the
 * name-change destination and passes the current name as the "oldName" argument; the other methods
 * forward to the kids graph's global actions. ActionFamilyFragmentToChangeName keeps its arguments
 * in a map keyed by argument name, builds a Bundle from that map when navigation asks for it, and
 * bases equality and hashing on the name and the action id.
 */
package io.dalnovex.braceletone.ui.kids.settings.family;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.util.HashMap;

public class FamilyFragmentDirections {
  private FamilyFragmentDirections() {
  }

  /**
   * oldName is required up front, so every returned action already carries the argument the
   * destination reads.
   */
  @NonNull
  public static ActionFamilyFragmentToChangeName actionFamilyFragmentToChangeName(
      @NonNull String oldName) {
    return new ActionFamilyFragmentToChangeName(oldName);
  }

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
      @NonNull KidsPhotoViewItem photo, @Nullable String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }

  public static class ActionFamilyFragmentToChangeName implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts "oldName" and nothing
     * removes it, so the containsKey checks below find the key on every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionFamilyFragmentToChangeName(@NonNull String oldName) {
      this.arguments.put("oldName", oldName);
    }

    @NonNull
    public ActionFamilyFragmentToChangeName setOldName(@NonNull String oldName) {
      this.arguments.put("oldName", oldName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a name changed through setOldName after creation
      // appears in the next bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("oldName")) {
        String oldName = (String) arguments.get("oldName");
        // The Bundle key matches the map key, which is the argument name the destination looks up.
        __result.putString("oldName", oldName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_familyFragment_to_changeName;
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
      ActionFamilyFragmentToChangeName that = (ActionFamilyFragmentToChangeName) object;
      // The key-presence check runs before the values are compared, so an action holding the key
      // with a null value is not treated as equal to one lacking the key.
      if (arguments.containsKey("oldName") != that.arguments.containsKey("oldName")) {
        return false;
      }
      // Null-tolerant comparison: two null names count as equal, but a null name and a non-null
      // name do not. For example, "Mom" against "Mom" passes, while "Mom" against null returns
      // false.
      if (getOldName() != null ? !getOldName().equals(that.getOldName()) : that.getOldName() != null) {
        return false;
      }
      // Two instances of this class always return the same id, so this check only matters if
      // getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the same fields that equals compares, so equal actions get equal hashes. With a
      // null name, the first step gives 31 * 1 + 0 = 31, and the next gives 961 + actionId.
      result = 31 * result + (getOldName() != null ? getOldName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFamilyFragmentToChangeName(actionId=" + getActionId() + "){"
          + "oldName=" + getOldName()
          + "}";
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOldName() {
      // Reads the value straight from the map. The cast holds because only Strings are ever stored
      // under this key.
      return (String) arguments.get("oldName");
    }
  }
}
