/*
 * Supplies the navigation actions that leave the kids settings screen. Most destinations take no
 * arguments and are returned as ActionOnlyNavDirections wrapping a resource action id. The global
 * actions are delegated to KidsGraphDirections. Of the actions local to this screen, only the
 * profile action carries an argument, an optional uri. It therefore has its own NavDirections
 * class, which holds the value in a map and copies it into a Bundle when navigation reads
 * getArguments.
 */
package io.dalnovex.braceletone.ui.kids.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.util.HashMap;

public class KidsSettingsFragmentDirections {
  private KidsSettingsFragmentDirections() {
  }

  /**
   * Starts with no uri set. Call setUri before navigating to pass one.
   */
  @NonNull
  public static ActionKidsSettingsFragmentToKidsProfileFragment actionKidsSettingsFragmentToKidsProfileFragment(
      ) {
    return new ActionKidsSettingsFragmentToKidsProfileFragment();
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToKidsContactsFragment() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_kidsContactsFragment);
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToKidsDetachDeviceFragment() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_kidsDetachDeviceFragment);
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToKidsChangePassFragment() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_kidsChangePassFragment);
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToDialogRemoteShutdown() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_dialogRemoteShutdown);
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToPermissionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_permissionsFragment);
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToFamilyFragment() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_familyFragment);
  }

  @NonNull
  public static NavDirections actionKidsSettingsFragmentToTimezoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_kidsSettingsFragment_to_timezoneFragment);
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
      @NonNull KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }

  public static class ActionKidsSettingsFragmentToKidsProfileFragment implements NavDirections {
    /**
     * Holds the arguments that have been set, keyed by name. A key stored with a null value still
     * counts as set, and equals relies on this to tell an explicit null apart from setUri never
     * being called.
     */
    private final HashMap arguments = new HashMap();

    private ActionKidsSettingsFragmentToKidsProfileFragment() {
    }

    @NonNull
    public ActionKidsSettingsFragmentToKidsProfileFragment setUri(@Nullable String uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("uri")) {
        String uri = (String) arguments.get("uri");
        __outArguments.putString("uri", uri);
      } else {
        __outArguments.putString("uri", null);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUri() {
      return (String) arguments.get("uri");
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
      ActionKidsSettingsFragmentToKidsProfileFragment that = (ActionKidsSettingsFragmentToKidsProfileFragment) object;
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
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKidsSettingsFragmentToKidsProfileFragment(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_kidsSettingsFragment_to_kidsProfileFragment;
    }
  }
}
