/*
 * Builds the navigation requests that leave the notification settings screen: a local action back
 * to the settings screen that may carry an optional "target" string, and two global actions that
 * only forward to NavGraphDirections. The outer class cannot be instantiated, so its static
 * methods are its whole use. The nested action keeps its argument in a map and turns it into a
 * Bundle only when getArguments is called.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class NotificationFragmentDirections {
  private NotificationFragmentDirections() {
  }

  @NonNull
  public static ActionNotificationFragmentToSettingsFragment actionNotificationFragmentToSettingsFragment(
      ) {
    // Returns a new action on each call with no target set; call setTarget on the result to add
    // one.
    return new ActionNotificationFragmentToSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionNotificationFragmentToSettingsFragment implements NavDirections {
    /**
     * Holds only the "target" key, and only after setTarget has run; whether the key is present
     * feeds equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotificationFragmentToSettingsFragment() {
    }

    @NonNull
    public ActionNotificationFragmentToSettingsFragment setTarget(@Nullable String target) {
      this.arguments.put("target", target);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // A target never set and one set to null both give a "target" entry holding null, so the
      // receiving screen always finds the key.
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
      ActionNotificationFragmentToSettingsFragment that = (ActionNotificationFragmentToSettingsFragment) object;
      // Two actions with the same null target still differ if only one had setTarget called,
      // although their Bundles are identical.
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
      // Uses only the target value and the action id; a null target gives 31 * 31 + action id.
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationFragmentToSettingsFragment(actionId=" + getActionId() + "){"
          + "target=" + getTarget()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationFragment_to_settingsFragment;
    }
  }
}
