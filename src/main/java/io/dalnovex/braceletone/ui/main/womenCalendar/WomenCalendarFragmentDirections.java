/*
 * Supplies the navigation actions that lead out of the women-calendar screen. Three local actions
 * only wrap a fixed action id. The action to the about bottom dialog is its own NavDirections
 * class, holding an optional "metric" string in a map. getArguments turns that map into a Bundle,
 * and equals and hashCode compare the metric and the action id. The global actions delegate to
 * NavGraphDirections.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class WomenCalendarFragmentDirections {
  private WomenCalendarFragmentDirections() {
  }

  @NonNull
  public static ActionWomenCalendarFragmentToAboutBottomDialogFragment actionWomenCalendarFragmentToAboutBottomDialogFragment(
      ) {
    return new ActionWomenCalendarFragmentToAboutBottomDialogFragment();
  }

  @NonNull
  public static NavDirections actionWomenCalendarFragmentToEditWomenCalendar() {
    return new ActionOnlyNavDirections(R.id.action_womenCalendarFragment_to_editWomenCalendar);
  }

  @NonNull
  public static NavDirections actionWomenCalendarFragmentToDialogWomenCalendarCorrect() {
    return new ActionOnlyNavDirections(R.id.action_womenCalendarFragment_to_dialog_women_calendar_correct);
  }

  @NonNull
  public static NavDirections actionWomenCalendarFragmentToDialogWomenCalendarDate() {
    return new ActionOnlyNavDirections(R.id.action_womenCalendarFragment_to_dialog_women_calendar_date);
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
   * Built only through the factory method above; the metric is then set by chaining setMetric,
   * which returns the same object.
   */
  public static class ActionWomenCalendarFragmentToAboutBottomDialogFragment implements NavDirections {
    /**
     * A missing "metric" key means setMetric was never called, which getArguments and equals treat
     * differently from a stored value.
     */
    private final HashMap arguments = new HashMap();

    private ActionWomenCalendarFragmentToAboutBottomDialogFragment() {
    }

    @NonNull
    public ActionWomenCalendarFragmentToAboutBottomDialogFragment setMetric(@NonNull String metric) {
      // The @NonNull annotation is not checked at run time, so this check is what keeps null out
      // of the map; any stored metric is therefore a real string.
      if (metric == null) {
        throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("metric", metric);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("metric")) {
        String metric = (String) arguments.get("metric");
        __result.putString("metric", metric);
      } else {
        // An unset metric is still written, as an empty string, so the destination always finds
        // the "metric" key in its Bundle.
        __result.putString("metric", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMetric() {
      // This returns null when setMetric was never called, while getArguments reports "" for the
      // same action. A fresh action gives getMetric() == null but
      // getArguments().getString("metric") equal to "".
      return (String) arguments.get("metric");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWomenCalendarFragmentToAboutBottomDialogFragment that = (ActionWomenCalendarFragmentToAboutBottomDialogFragment) object;
      // An action with a metric set never equals one without, even before the values are compared.
      if (arguments.containsKey("metric") != that.arguments.containsKey("metric")) {
        return false;
      }
      if (getMetric() != null ? !getMetric().equals(that.getMetric()) : that.getMetric() != null) {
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
      // Combines the metric hash, 0 when unset, with the action id. Tracing an unset metric:
      // result = 31*1 + 0 = 31, then 31*31 + id = 961 + id. Equal actions therefore always hash
      // alike.
      result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWomenCalendarFragmentToAboutBottomDialogFragment(actionId=" + getActionId() + "){"
          + "metric=" + getMetric()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is the same whatever the metric is, so two instances differ only by their
      // arguments.
      return R.id.action_womenCalendarFragment_to_aboutBottomDialogFragment;
    }
  }
}
