/*
 * Gives typed references to the views of fragment_oxygen: a measure button, a line chart, four
 * text views, and two included sections. The radio-group section and the toolbar are each wrapped
 * in their own nested binding. Callers get an instance from inflate, which creates the tree, or
 * from bind when the tree already exists. bind checks the eight IDs in a fixed order and throws on
 * the first one absent, so an instance is never returned with any field missing.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;

import io.dalnovex.braceletone.R;

public final class FragmentOxygenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonMeasure;

  /**
   * A chart widget from the MPAndroidChart library, found by ID like the plain widgets and stored
   * without any setup.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Made by RadioGroupBottomPeriodsBinding.bind from the radio_group_bottom_periods child, so the
   * controls inside that section are fields of this nested object.
   */
  @NonNull
  public final RadioGroupBottomPeriodsBinding radioGroupBottomPeriods;

  @NonNull
  public final TextView textViewAverageMeasure;

  @NonNull
  public final TextView textViewCurrentMeasure;

  @NonNull
  public final TextView textViewCurrentStatus;

  @NonNull
  public final TextView textViewRange;

  /**
   * Made by ToolbarWithIconBinding.bind from the child with ID toolbar, not by a direct type
   * lookup.
   */
  @NonNull
  public final ToolbarWithIconBinding toolbar;

  private FragmentOxygenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMeasure, @NonNull LineChart lineChart,
      @NonNull RadioGroupBottomPeriodsBinding radioGroupBottomPeriods,
      @NonNull TextView textViewAverageMeasure, @NonNull TextView textViewCurrentMeasure,
      @NonNull TextView textViewCurrentStatus, @NonNull TextView textViewRange,
      @NonNull ToolbarWithIconBinding toolbar) {
    this.rootView = rootView;
    this.buttonMeasure = buttonMeasure;
    this.lineChart = lineChart;
    this.radioGroupBottomPeriods = radioGroupBottomPeriods;
    this.textViewAverageMeasure = textViewAverageMeasure;
    this.textViewCurrentMeasure = textViewCurrentMeasure;
    this.textViewCurrentStatus = textViewCurrentStatus;
    this.textViewRange = textViewRange;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only gives layout params. The addView below
    // attaches the root only when asked, which keeps bind working on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block through break skips the constructor and falls through to the
    // throw. id always holds the ID that failed. For example, if text_view_range is absent, the
    // earlier views are found but discarded, and the message names text_view_range.
    missingId: {
      id = R.id.button_measure;
      AppCompatButton buttonMeasure = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeasure == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.radio_group_bottom_periods;
      View radioGroupBottomPeriods = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBottomPeriods == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found, so a missing view inside the radio
      // group throws before the text views are searched.
      RadioGroupBottomPeriodsBinding binding_radioGroupBottomPeriods = RadioGroupBottomPeriodsBinding.bind(radioGroupBottomPeriods);

      id = R.id.text_view_average_measure;
      TextView textViewAverageMeasure = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverageMeasure == null) {
        break missingId;
      }

      id = R.id.text_view_current_measure;
      TextView textViewCurrentMeasure = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentMeasure == null) {
        break missingId;
      }

      id = R.id.text_view_current_status;
      TextView textViewCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentStatus == null) {
        break missingId;
      }

      id = R.id.text_view_range;
      TextView textViewRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewRange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last lookup; a missing toolbar, or a missing view inside it, stops bind even though the
      // other seven views were found.
      ToolbarWithIconBinding binding_toolbar = ToolbarWithIconBinding.bind(toolbar);

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentOxygenBinding((ConstraintLayout) rootView, buttonMeasure, lineChart,
          binding_radioGroupBottomPeriods, textViewAverageMeasure, textViewCurrentMeasure,
          textViewCurrentStatus, textViewRange, binding_toolbar);
    }
    // Converts the failing numeric ID to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
