/*
 * Provides the navigation actions that leave the user screen: one back to settings with an
 * optional target, argument-free actions to the growth, weight, date, gender, avatar and target
 * dialogs, one to the name dialog carrying the previous name, and two global actions forwarded to
 * NavGraphDirections. The argument-free actions are ActionOnlyNavDirections built from an action
 * id on each call. The two actions with arguments are nested classes that keep values in a map and
 * build a Bundle only in getArguments.
 */
package io.dalnovex.braceletone.ui.main.settings.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class UserFragmentDirections {
  private UserFragmentDirections() {
  }

  @NonNull
  public static ActionUserFragmentToSettingsFragment actionUserFragmentToSettingsFragment() {
    return new ActionUserFragmentToSettingsFragment();
  }

  @NonNull
  public static NavDirections actionUserFragmentToDialogGrowth() {
    // A new object per call wrapping only the action id; the dialog receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_userFragment_to_dialogGrowth);
  }

  @NonNull
  public static NavDirections actionUserFragmentToDialogWeight() {
    return new ActionOnlyNavDirections(R.id.action_userFragment_to_dialogWeight);
  }

  @NonNull
  public static NavDirections actionUserFragmentToDialogDate() {
    return new ActionOnlyNavDirections(R.id.action_userFragment_to_dialogDate);
  }

  @NonNull
  public static NavDirections actionUserFragmentToDialogGender() {
    return new ActionOnlyNavDirections(R.id.action_userFragment_to_dialogGender);
  }

  @NonNull
  public static ActionUserFragmentToDialogName actionUserFragmentToDialogName(
      @Nullable String oldName) {
    // The old name is stored at construction, so this action always carries the "oldName" key,
    // even when null.
    return new ActionUserFragmentToDialogName(oldName);
  }

  @NonNull
  public static NavDirections actionUserFragmentToDialogAvatar() {
    return new ActionOnlyNavDirections(R.id.action_userFragment_to_dialogAvatar);
  }

  @NonNull
  public static NavDirections actionUserFragmentToDialogTarget() {
    return new ActionOnlyNavDirections(R.id.action_userFragment_to_dialogTarget);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionUserFragmentToSettingsFragment implements NavDirections {
    /**
     * Holds "target" only after setTarget runs; absent otherwise.
     */
    private final HashMap arguments = new HashMap();

    private ActionUserFragmentToSettingsFragment() {
    }

    @NonNull
    public ActionUserFragmentToSettingsFragment setTarget(@Nullable String target) {
      this.arguments.put("target", target);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // When never set, "target" is still written as null, so the settings screen always finds the
      // key.
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __outBundle.putString("target", target);
      } else {
        __outBundle.putString("target", null);  // defaultValue null
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserFragmentToSettingsFragment that = (ActionUserFragmentToSettingsFragment) object;
      // A never-set target and one set to null differ here although their Bundles match.
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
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
      // A null target gives 31 * 31 + action id.
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserFragmentToSettingsFragment(actionId=" + getActionId() + "){"
          + "target=" + getTarget()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_userFragment_to_settingsFragment;
    }
  }

  public static class ActionUserFragmentToDialogName implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUserFragmentToDialogName(@Nullable String oldName) {
      // Puts the key even for null, so every instance of this action has "oldName" present from
      // the start.
      this.arguments.put("oldName", oldName);
    }

    @NonNull
    public ActionUserFragmentToDialogName setOldName(@Nullable String oldName) {
      this.arguments.put("oldName", oldName);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Since the constructor always puts "oldName", this branch is always taken and the key
      // always reaches the dialog.
      if (arguments.containsKey("oldName")) {
        String oldName = (String) arguments.get("oldName");
        __outBundle.putString("oldName", oldName);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOldName() {
      return (String) arguments.get("oldName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserFragmentToDialogName that = (ActionUserFragmentToDialogName) object;
      // Always equal for two instances of this class, because both constructors put the key; the
      // value and action id decide.
      if (arguments.containsKey("oldName") != that.arguments.containsKey("oldName")) {
        return false;
      }
      if (getOldName() != null ? !getOldName().equals(that.getOldName()) : that.getOldName() != null) {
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
      // A null old name gives 31 * 31 + action id, the same as the settings action with a null
      // target but with its own id.
      result = 31 * result + (getOldName() != null ? getOldName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserFragmentToDialogName(actionId=" + getActionId() + "){"
          + "oldName=" + getOldName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_userFragment_to_dialogName;
    }
  }
}
