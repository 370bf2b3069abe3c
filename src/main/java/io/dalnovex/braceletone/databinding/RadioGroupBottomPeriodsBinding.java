/*
 * Binds the radio_group_bottom_periods layout, whose root is a RadioGroup containing day, week and
 * month radio buttons. bind resolves the three buttons by id in the order day, month, week, then
 * reuses the root as radioGroupBottomPeriods, so that field and getRoot return the same object.
 * Both inflate overloads reach bind after inflating, and a missing button aborts with an exception
 * naming it.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class RadioGroupBottomPeriodsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton buttonDay;

  @NonNull
  public final RadioButton buttonMonth;

  @NonNull
  public final RadioButton buttonWeek;

  /**
   * Same instance as rootView; it is never looked up by id.
   */
  @NonNull
  public final RadioGroup radioGroupBottomPeriods;

  private RadioGroupBottomPeriodsBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton buttonDay, @NonNull RadioButton buttonMonth,
      @NonNull RadioButton buttonWeek, @NonNull RadioGroup radioGroupBottomPeriods) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.radioGroupBottomPeriods = radioGroupBottomPeriods;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBottomPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioGroupBottomPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_group_bottom_periods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBottomPeriodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Only the three buttons can be missing. id is never set to the group's own id, so the error
    // always names button_day, button_month or button_week.
    missingId: {
      id = R.id.button_day;
      RadioButton buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.button_month;
      RadioButton buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      id = R.id.button_week;
      RadioButton buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      // Casting instead of looking up by id means this step cannot fail as missing; a root that is
      // not a RadioGroup throws ClassCastException instead.
      RadioGroup radioGroupBottomPeriods = (RadioGroup) rootView;

      return new RadioGroupBottomPeriodsBinding((RadioGroup) rootView, buttonDay, buttonMonth,
          buttonWeek, radioGroupBottomPeriods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
