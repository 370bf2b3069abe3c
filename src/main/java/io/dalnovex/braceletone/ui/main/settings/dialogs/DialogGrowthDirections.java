/*
 * Creates the navigation requests that leave the growth dialog: a local action to the user screen
 * carrying six optional strings, plus two global actions taken from NavGraphDirections. Setters
 * fill a key-value map on the local action, getArguments turns that map into a Bundle with all six
 * keys present, and equals and hashCode follow the stored values and the action id.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class DialogGrowthDirections {
  private DialogGrowthDirections() {
  }

  /**
   * Each call returns a new, empty action with nothing shared between calls, so chain the setters
   * on it before handing it to the NavController.
   */
  @NonNull
  public static ActionDialogGrowthToUserFragment actionDialogGrowthToUserFragment() {
    return new ActionDialogGrowthToUserFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  /**
   * Navigation request to the user screen whose payload is six nullable strings under the keys
   * uri, gender, weigth, growth, name and date.
   */
  public static class ActionDialogGrowthToUserFragment implements NavDirections {
    /**
     * A key is present only once its setter has run, even if the value passed was null, which lets
     * equals tell an explicit null from a value never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionDialogGrowthToUserFragment() {
    }

    /**
     * Stores the value under "uri" and returns this same object for chaining; a second call
     * replaces the first value.
     */
    @NonNull
    public ActionDialogGrowthToUserFragment setUri(@Nullable String uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @NonNull
    public ActionDialogGrowthToUserFragment setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    /**
     * The key string "weigth" is repeated in getArguments, getWeigth and equals, and every copy
     * must stay identical or the value is lost between setter and Bundle.
     */
    @NonNull
    public ActionDialogGrowthToUserFragment setWeigth(@Nullable String weigth) {
      this.arguments.put("weigth", weigth);
      return this;
    }

    @NonNull
    public ActionDialogGrowthToUserFragment setGrowth(@Nullable String growth) {
      this.arguments.put("growth", growth);
      return this;
    }

    @NonNull
    public ActionDialogGrowthToUserFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionDialogGrowthToUserFragment setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    /**
     * Writes each of the six keys into a new Bundle, using a null string for any setter that never
     * ran, so the Bundle always holds all six keys. For example, after only setGrowth("180"),
     * growth is "180" and the other five are null.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uri")) {
        String uri = (String) arguments.get("uri");
        __result.putString("uri", uri);
      } else {
        __result.putString("uri", null);
      }
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        __result.putString("gender", gender);
      } else {
        __result.putString("gender", null);
      }
      if (arguments.containsKey("weigth")) {
        String weigth = (String) arguments.get("weigth");
        __result.putString("weigth", weigth);
      } else {
        __result.putString("weigth", null);
      }
      if (arguments.containsKey("growth")) {
        String growth = (String) arguments.get("growth");
        __result.putString("growth", growth);
      } else {
        __result.putString("growth", null);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      } else {
        __result.putString("name", null);
      }
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        __result.putString("date", date);
      } else {
        __result.putString("date", null);
      }
      return __result;
    }

    /**
     * Resource id that the NavController uses to find the graph action this request follows.
     */
    @Override
    public int getActionId() {
      return R.id.action_dialogGrowth_to_userFragment;
    }

    /**
     * Returns null both when the value was never set and when it was set to null; this getter
     * alone cannot tell the two cases apart.
     */
    @Nullable
    public String getUri() {
      return (String) arguments.get("uri");
    }

    @Nullable
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @Nullable
    public String getWeigth() {
      return (String) arguments.get("weigth");
    }

    @Nullable
    public String getGrowth() {
      return (String) arguments.get("growth");
    }

    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
    }

    /**
     * For each key it first requires both objects to agree on whether the key was set, then
     * compares the values null-safely, and it compares action ids last. So an object after
     * setUri(null) differs from one where setUri was never called, although both return null from
     * getUri.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogGrowthToUserFragment that = (ActionDialogGrowthToUserFragment) object;
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
        return false;
      }
      if (arguments.containsKey("weigth") != that.arguments.containsKey("weigth")) {
        return false;
      }
      if (getWeigth() != null ? !getWeigth().equals(that.getWeigth()) : that.getWeigth() != null) {
        return false;
      }
      if (arguments.containsKey("growth") != that.arguments.containsKey("growth")) {
        return false;
      }
      if (getGrowth() != null ? !getGrowth().equals(that.getGrowth()) : that.getGrowth() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Multiply-by-31 combination of the six values and the action id, counting null or unset
     * values as 0. Unset and null hash alike, which still keeps equal objects at equal hashes.
     * With nothing set, the running value before the id is 31 to the seventh power wrapped to int,
     * 1742810335, and the id is then added with int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + (getWeigth() != null ? getWeigth().hashCode() : 0);
      result = 31 * result + (getGrowth() != null ? getGrowth().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset values print as null, the same as values set to null.
     */
    @Override
    public String toString() {
      return "ActionDialogGrowthToUserFragment(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + ", gender=" + getGender()
          + ", weigth=" + getWeigth()
          + ", growth=" + getGrowth()
          + ", name=" + getName()
          + ", date=" + getDate()
          + "}";
    }
  }
}
