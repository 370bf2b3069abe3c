/*
 * Builds the navigation directions that leave the alarm screen. A factory method packs the two
 * alarm-dialog arguments into a holder object, and the navigation library reads that object's
 * action id and argument Bundle. Two further methods hand back the graph-wide directions
 * unchanged. The holder keeps its arguments in an untyped map whose string keys are the same names
 * later written into the Bundle, so a key renamed in one place but not the others breaks the
 * dialog's lookup. Its setters return the same object, so values can be changed after creation and
 * before navigating.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.io.Serializable;
import java.util.HashMap;

public class AlarmFragmentDirections {
  /**
   * Private, so the class is only a holder of static factory methods and is never instantiated.
   */
  private AlarmFragmentDirections() {
  }

  @NonNull
  public static ActionAlarmFragmentToDialogAlarm actionAlarmFragmentToDialogAlarm(
      boolean canSetOnceAlarm, Bundle bundleAlarm) {
    // Both arguments are required here, so every holder starts with both keys stored and the
    // getters below never meet a missing key.
    return new ActionAlarmFragmentToDialogAlarm(canSetOnceAlarm, bundleAlarm);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    // Returns exactly what the shared graph-level directions return; this screen adds no arguments
    // of its own.
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  /**
   * Directions to the alarm dialog; equals and hashCode cover both arguments and the action id, so
   * instances holding the same values and the same Bundle reference are interchangeable as keys.
   */
  public static class ActionAlarmFragmentToDialogAlarm implements NavDirections {
    /**
     * Raw map from argument name to boxed value: the boolean is stored as a Boolean, the Bundle as
     * given, and a null bundleAlarm is accepted.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAlarmFragmentToDialogAlarm(boolean canSetOnceAlarm, Bundle bundleAlarm) {
      this.arguments.put("canSetOnceAlarm", canSetOnceAlarm);
      this.arguments.put("bundleAlarm", bundleAlarm);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAlarmFragmentToDialogAlarm setCanSetOnceAlarm(boolean canSetOnceAlarm) {
      this.arguments.put("canSetOnceAlarm", canSetOnceAlarm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAlarmFragmentToDialogAlarm setBundleAlarm(Bundle bundleAlarm) {
      this.arguments.put("bundleAlarm", bundleAlarm);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle do not reach
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("canSetOnceAlarm")) {
        boolean canSetOnceAlarm = (boolean) arguments.get("canSetOnceAlarm");
        __result.putBoolean("canSetOnceAlarm", canSetOnceAlarm);
      }
      if (arguments.containsKey("bundleAlarm")) {
        Bundle bundleAlarm = (Bundle) arguments.get("bundleAlarm");
        // Bundle implements Parcelable, so the value, including null, is written with
        // putParcelable under the same key it had in the map.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || bundleAlarm == null) {
          __result.putParcelable("bundleAlarm", (Parcelable) Parcelable.class.cast(bundleAlarm));
        } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
          __result.putSerializable("bundleAlarm", (Serializable) Serializable.class.cast(bundleAlarm));
        } else {
          throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getCanSetOnceAlarm() {
      // The constructor always stores this key, so the cast finds a Boolean to unbox.
      return (boolean) arguments.get("canSetOnceAlarm");
    }

    @SuppressWarnings("unchecked")
    public Bundle getBundleAlarm() {
      return (Bundle) arguments.get("bundleAlarm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlarmFragmentToDialogAlarm that = (ActionAlarmFragmentToDialogAlarm) object;
      // Key presence is compared before values, so equality depends on which keys were stored as
      // well as on what the getters return.
      if (arguments.containsKey("canSetOnceAlarm") != that.arguments.containsKey("canSetOnceAlarm")) {
        return false;
      }
      if (getCanSetOnceAlarm() != that.getCanSetOnceAlarm()) {
        return false;
      }
      if (arguments.containsKey("bundleAlarm") != that.arguments.containsKey("bundleAlarm")) {
        return false;
      }
      if (getBundleAlarm() != null ? !getBundleAlarm().equals(that.getBundleAlarm()) : that.getBundleAlarm() != null) {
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
      // Worked example: with canSetOnceAlarm true and bundleAlarm null, 31*1+1 = 32, then 32*31+0
      // = 992, then 992*31 + actionId = 30752 + actionId.
      result = 31 * result + (getCanSetOnceAlarm() ? 1 : 0);
      result = 31 * result + (getBundleAlarm() != null ? getBundleAlarm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlarmFragmentToDialogAlarm(actionId=" + getActionId() + "){"
          + "canSetOnceAlarm=" + getCanSetOnceAlarm()
          + ", bundleAlarm=" + getBundleAlarm()
          + "}";
    }

    @Override
    public int getActionId() {
      // The graph action id the navigation library looks up to find the dialog destination; it is
      // the same for every instance.
      return R.id.action_alarmFragment_to_dialogAlarm;
    }
  }
}
