/*
 * Holds typed references to the views of the fragment_kids_add_alarm layout: a time picker, a
 * radio group with once and every-day buttons, labels, a done button and an included toolbar. Both
 * inflate overloads create the view tree and end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up each id in a fixed order and either returns an object with every field
 * filled or throws, so a constructed binding never holds a missing view.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

/**
 * The only constructor is private, so bind is the sole way to get an instance, and its fields are
 * fixed once it is built.
 */
public final class FragmentKidsAddAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RadioButton rvRadioEveryDay;

  @NonNull
  public final RadioGroup rvRadioGroup;

  @NonNull
  public final RadioButton rvRadioOnce;

  @NonNull
  public final TimePicker tpTimePicker;

  @NonNull
  public final TextView tvOtherLabel;

  @NonNull
  public final TextView tvTime;

  private FragmentKidsAddAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ToolbarDefaultBinding include,
      @NonNull ConstraintLayout linearLayout2, @NonNull RadioButton rvRadioEveryDay,
      @NonNull RadioGroup rvRadioGroup, @NonNull RadioButton rvRadioOnce,
      @NonNull TimePicker tpTimePicker, @NonNull TextView tvOtherLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.include = include;
    this.linearLayout2 = linearLayout2;
    this.rvRadioEveryDay = rvRadioEveryDay;
    this.rvRadioGroup = rvRadioGroup;
    this.rvRadioOnce = rvRadioOnce;
    this.tpTimePicker = tpTimePicker;
    this.tvOtherLabel = tvOtherLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes from the XML are dropped; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with false still lets the inflater build the root's LayoutParams for that
    // parent, while the returned root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_kids_add_alarm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsAddAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_done;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than breaking out.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to its own binding before the later
      // lookups run, so any exception from that nested bind surfaces first.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_radio_every_day;
      RadioButton rvRadioEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioEveryDay == null) {
        break missingId;
      }

      id = R.id.rv_radio_group;
      RadioGroup rvRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioGroup == null) {
        break missingId;
      }

      id = R.id.rv_radio_once;
      RadioButton rvRadioOnce = ViewBindings.findChildViewById(rootView, id);
      if (rvRadioOnce == null) {
        break missingId;
      }

      id = R.id.tp_time_picker;
      TimePicker tpTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (tpTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_other_label;
      TextView tvOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root throws ClassCastException
      // even after every lookup has succeeded.
      return new FragmentKidsAddAlarmBinding((ConstraintLayout) rootView, btnDone, binding_include,
          linearLayout2, rvRadioEveryDay, rvRadioGroup, rvRadioOnce, tpTimePicker, tvOtherLabel,
          tvTime);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null, and
    // getResourceName turns it into a readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
