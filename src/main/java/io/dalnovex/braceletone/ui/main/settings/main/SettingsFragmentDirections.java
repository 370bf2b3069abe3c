/*
 * Lists every navigation action leaving the settings screen. Ten of the static methods wrap a
 * fixed action id in an argument-free ActionOnlyNavDirections, and two forward to
 * NavGraphDirections for graph-wide actions. One returns a mutable
 * ActionSettingsFragmentToUserFragment whose chained setters fill up to six optional string
 * arguments. That object turns its map into a Bundle through getArguments and reports the
 * user-screen action id through getActionId.
 */
package io.dalnovex.braceletone.ui.main.settings.main;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToNotificationFragment() {
    // Each call builds a new object that carries only the action id; ActionOnlyNavDirections gives
    // an empty Bundle as its arguments.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToInformationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_informationFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToDialogDeleteFromDevice() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_dialogDelete_from_device);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToBraceleteMainFragment() {
    // Reaches the main bracelet screen through a settings-local action id. This is separate from
    // the graph-wide action returned by actionGlobalBraceleteMainFragment below.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_braceleteMainFragment);
  }

  /**
   * Unlike the other actions, this returns the concrete type so callers can chain its setters.
   * Each call starts with an empty argument map.
   */
  @NonNull
  public static ActionSettingsFragmentToUserFragment actionSettingsFragmentToUserFragment() {
    return new ActionSettingsFragmentToUserFragment();
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToDialogWarn() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_dialogWarn);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_emptyFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToAlarmFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_alarmFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToPermissionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_permissionsFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToTakeBandPhoto() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_takeBandPhoto);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToNotDisturbDialog() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_notDisturbDialog);
  }

  /**
   * Graph-wide actions are forwarded unchanged to NavGraphDirections. They are the same two the
   * information screen exposes.
   */
  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionSettingsFragmentToUserFragment implements NavDirections {
    /**
     * Only keys whose setter was called are present. A setter called with null stores a present
     * key holding null, and equals() tells that apart from an absent key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionSettingsFragmentToUserFragment.
     */
    private ActionSettingsFragmentToUserFragment() {
    }

    @NonNull
    public ActionSettingsFragmentToUserFragment setUri(@Nullable String uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToUserFragment setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToUserFragment setWeigth(@Nullable String weigth) {
      // The key is spelled "weigth" here, in getArguments and in getWeigth, so a reader of the
      // Bundle must use that exact key.
      this.arguments.put("weigth", weigth);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToUserFragment setGrowth(@Nullable String growth) {
      this.arguments.put("growth", growth);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToUserFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToUserFragment setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    /**
     * Builds a new Bundle on every call and writes all six keys in a fixed order. Any argument
     * never set is written as a null string, so the bundle always holds six keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uri")) {
        String uri = (String) arguments.get("uri");
        __result.putString("uri", uri);
      } else {
        // A missing value still produces the key, so a reader checking containsKey finds it while
        // getString returns null.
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

    @Override
    @IdRes
    public int getActionId() {
      // Every instance returns the same id; equals, hashCode and toString all include it.
      return R.id.action_settingsFragment_to_userFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUri() {
      return (String) arguments.get("uri");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWeigth() {
      return (String) arguments.get("weigth");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGrowth() {
      return (String) arguments.get("growth");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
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
      ActionSettingsFragmentToUserFragment that = (ActionSettingsFragmentToUserFragment) object;
      // For each argument, key presence is compared first and then the value, so an unset argument
      // and one set to null make the instances unequal.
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
      // This check always passes between two instances of this class, because getActionId returns
      // a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the six values in declaration order with multiplier 31, counting null as 0 and
      // ignoring key presence. With all six unset, result is 31^6 = 887503681 before the last
      // step. That step multiplies by 31 again, wrapping past int range, before the action id is
      // added.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + (getWeigth() != null ? getWeigth().hashCode() : 0);
      result = 31 * result + (getGrowth() != null ? getGrowth().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints unset and null arguments alike as null.
      return "ActionSettingsFragmentToUserFragment(actionId=" + getActionId() + "){"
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
