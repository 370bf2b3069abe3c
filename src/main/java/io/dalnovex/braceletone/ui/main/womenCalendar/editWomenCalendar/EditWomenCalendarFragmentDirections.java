/*
 * Builds the NavDirections for moves out of the women's calendar edit screen: three actions that
 * open its date, cycle and duration dialogs, and two global actions. None of the actions takes
 * arguments, so each is an ActionOnlyNavDirections that carries only an action id. The global ones
 * delegate to NavGraphDirections, so this class and NavGraphDirections return the same action.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

public class EditWomenCalendarFragmentDirections {
  private EditWomenCalendarFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditWomenCalendarToDialogWomenCalendarDate() {
    return new ActionOnlyNavDirections(R.id.action_editWomenCalendar_to_dialog_women_calendar_date);
  }

  @NonNull
  public static NavDirections actionEditWomenCalendarToDialogWomenCalendarCycle() {
    return new ActionOnlyNavDirections(R.id.action_editWomenCalendar_to_dialog_women_calendar_cycle);
  }

  @NonNull
  public static NavDirections actionEditWomenCalendarToDialogWomenCalendarDuration() {
    return new ActionOnlyNavDirections(R.id.action_editWomenCalendar_to_dialog_women_calendar_duration);
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }
}
