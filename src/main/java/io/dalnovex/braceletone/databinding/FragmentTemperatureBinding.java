/*
 * Finds the views of the fragment_temperature layout once and keeps them in final fields. These
 * include two buttons, a LineChart, several TextViews and two included layouts wrapped in their
 * own bindings. inflate creates the layout and hands its root to bind. bind walks the required ids
 * in a fixed order and throws on the first one it cannot find. The single id variable carries the
 * failing id out of the lookup block so that the error message can name it.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import io.dalnovex.braceletone.R;

public final class FragmentTemperatureBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed ConstraintLayout because bind casts the root before
   * building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonMeasure;

  @NonNull
  public final AppCompatImageButton buttonMeasureSettings;

  @NonNull
  public final LineChart lineChart;

  /**
   * A nested binding over the radio_group_bottom_periods view, not the view itself.
   */
  @NonNull
  public final RadioGroupBottomPeriodsBinding radioGroupBottomPeriods;

  @NonNull
  public final TextView textViewAverage;

  @NonNull
  public final TextView textViewAverageMeasure;

  @NonNull
  public final TextView textViewCurrent;

  @NonNull
  public final TextView textViewCurrentMeasure;

  @NonNull
  public final TextView textViewCurrentStatus;

  @NonNull
  public final TextView textViewMinimumTemperatureImmutable;

  @NonNull
  public final TextView textViewRange;

  @NonNull
  public final TextView textViewTimeMeasure;

  /**
   * Also a nested binding, a ToolbarWithIconBinding, built over the view with id toolbar.
   */
  @NonNull
  public final ToolbarWithIconBinding toolbar;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private FragmentTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMeasure, @NonNull AppCompatImageButton buttonMeasureSettings,
      @NonNull LineChart lineChart, @NonNull RadioGroupBottomPeriodsBinding radioGroupBottomPeriods,
      @NonNull TextView textViewAverage, @NonNull TextView textViewAverageMeasure,
      @NonNull TextView textViewCurrent, @NonNull TextView textViewCurrentMeasure,
      @NonNull TextView textViewCurrentStatus,
      @NonNull TextView textViewMinimumTemperatureImmutable, @NonNull TextView textViewRange,
      @NonNull TextView textViewTimeMeasure, @NonNull ToolbarWithIconBinding toolbar) {
    this.rootView = rootView;
    this.buttonMeasure = buttonMeasure;
    this.buttonMeasureSettings = buttonMeasureSettings;
    this.lineChart = lineChart;
    this.radioGroupBottomPeriods = radioGroupBottomPeriods;
    this.textViewAverage = textViewAverage;
    this.textViewAverageMeasure = textViewAverageMeasure;
    this.textViewCurrent = textViewCurrent;
    this.textViewCurrentMeasure = textViewCurrentMeasure;
    this.textViewCurrentStatus = textViewCurrentStatus;
    this.textViewMinimumTemperatureImmutable = textViewMinimumTemperatureImmutable;
    this.textViewRange = textViewRange;
    this.textViewTimeMeasure = textViewTimeMeasure;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. Attaching is done
    // separately below, so bind always receives this root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the id being searched.
    // Reaching the return means all of them were found.
    missingId: {
      id = R.id.button_measure;
      AppCompatButton buttonMeasure = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeasure == null) {
        break missingId;
      }

      id = R.id.button_measure_settings;
      AppCompatImageButton buttonMeasureSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeasureSettings == null) {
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
      // The found view is wrapped by RadioGroupBottomPeriodsBinding.bind, so the field holds that
      // binding.
      RadioGroupBottomPeriodsBinding binding_radioGroupBottomPeriods = RadioGroupBottomPeriodsBinding.bind(radioGroupBottomPeriods);

      id = R.id.text_view_average;
      TextView textViewAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverage == null) {
        break missingId;
      }

      id = R.id.text_view_average_measure;
      TextView textViewAverageMeasure = ViewBindings.findChildViewById(rootView, id);
      if (textViewAverageMeasure == null) {
        break missingId;
      }

      id = R.id.text_view_current;
      TextView textViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrent == null) {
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

      id = R.id.text_view_minimum_temperature_immutable;
      TextView textViewMinimumTemperatureImmutable = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumTemperatureImmutable == null) {
        break missingId;
      }

      id = R.id.text_view_range;
      TextView textViewRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewRange == null) {
        break missingId;
      }

      id = R.id.text_view_time_measure;
      TextView textViewTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeMeasure == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Checked last in lookup order, so a missing toolbar is reported only when every earlier id
      // was found.
      ToolbarWithIconBinding binding_toolbar = ToolbarWithIconBinding.bind(toolbar);

      // Casting the root means it must be a ConstraintLayout. Otherwise this throws
      // ClassCastException after all lookups have passed.
      return new FragmentTemperatureBinding((ConstraintLayout) rootView, buttonMeasure,
          buttonMeasureSettings, lineChart, binding_radioGroupBottomPeriods, textViewAverage,
          textViewAverageMeasure, textViewCurrent, textViewCurrentMeasure, textViewCurrentStatus,
          textViewMinimumTemperatureImmutable, textViewRange, textViewTimeMeasure, binding_toolbar);
    }
    // getResourceName turns the failed id into a name of the form package:id/line_chart, for
    // example when line_chart is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
