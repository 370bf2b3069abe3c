/*
 * Binds the fragment_dialog_alarm layout: a CardView root holding a done button, a checkbox, seven
 * ImageViews named for the weekdays, a TimePicker and a TextView. Callers get an instance from
 * either inflate overload, or from bind on a view they already hold. bind looks up each of the
 * eleven children by id and only then calls the private constructor. The fields are final, so they
 * point at the same views for the binding's whole life.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogAlarmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The seven weekday ImageViews are declared in alphabetical order of their ids, Friday first and
   * Wednesday last, not in week order.
   */
  @NonNull
  public final ImageView ivFriday;

  @NonNull
  public final ImageView ivMonday;

  @NonNull
  public final ImageView ivSaturday;

  @NonNull
  public final ImageView ivSunday;

  @NonNull
  public final ImageView ivThursday;

  @NonNull
  public final ImageView ivTuesday;

  @NonNull
  public final ImageView ivWednesday;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final TextView tvManageTime;

  /**
   * The parameters follow the same alphabetical order as bind's lookups. The seven ImageView
   * parameters share one type, so swapping two of them would still compile but wire the wrong
   * day's view to a field.
   */
  private FragmentDialogAlarmBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageView ivFriday, @NonNull ImageView ivMonday, @NonNull ImageView ivSaturday,
      @NonNull ImageView ivSunday, @NonNull ImageView ivThursday, @NonNull ImageView ivTuesday,
      @NonNull ImageView ivWednesday, @NonNull TimePicker tpTime, @NonNull TextView tvManageTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkBox = checkBox;
    this.ivFriday = ivFriday;
    this.ivMonday = ivMonday;
    this.ivSaturday = ivSaturday;
    this.ivSunday = ivSunday;
    this.ivThursday = ivThursday;
    this.ivTuesday = ivTuesday;
    this.ivWednesday = ivWednesday;
    this.tpTime = tpTime;
    this.tvManageTime = tvManageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // layout params; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose: addView below does the attaching, so the view handed to
    // bind is always the dialog's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_alarm, parent, false);
    // With this flag true the parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The weekday lookups run in the same alphabetical order, so if iv_friday and iv_monday are
      // both absent the error names iv_friday.
      id = R.id.iv_friday;
      ImageView ivFriday = ViewBindings.findChildViewById(rootView, id);
      if (ivFriday == null) {
        break missingId;
      }

      id = R.id.iv_monday;
      ImageView ivMonday = ViewBindings.findChildViewById(rootView, id);
      if (ivMonday == null) {
        break missingId;
      }

      id = R.id.iv_saturday;
      ImageView ivSaturday = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturday == null) {
        break missingId;
      }

      id = R.id.iv_sunday;
      ImageView ivSunday = ViewBindings.findChildViewById(rootView, id);
      if (ivSunday == null) {
        break missingId;
      }

      id = R.id.iv_thursday;
      ImageView ivThursday = ViewBindings.findChildViewById(rootView, id);
      if (ivThursday == null) {
        break missingId;
      }

      id = R.id.iv_tuesday;
      ImageView ivTuesday = ViewBindings.findChildViewById(rootView, id);
      if (ivTuesday == null) {
        break missingId;
      }

      id = R.id.iv_wednesday;
      ImageView ivWednesday = ViewBindings.findChildViewById(rootView, id);
      if (ivWednesday == null) {
        break missingId;
      }

      id = R.id.tp_time;
      TimePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_manage_time;
      TextView tvManageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTime == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CardView and throws ClassCastException
      // otherwise.
      return new FragmentDialogAlarmBinding((CardView) rootView, btnDone, checkBox, ivFriday,
          ivMonday, ivSaturday, ivSunday, ivThursday, ivTuesday, ivWednesday, tpTime, tvManageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
