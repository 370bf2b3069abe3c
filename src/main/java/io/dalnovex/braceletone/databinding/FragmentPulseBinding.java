/*
 * Gives typed, non-null references to the views of the fragment_pulse layout. It binds the same
 * button, chart, radio-group and toolbar types as the pressure binding, with a different set of
 * text views. inflate builds the tree from the layout resource and passes its root to bind. bind
 * resolves every required id, converts the two included layouts into nested bindings, and only
 * then calls the private constructor. The first id not found aborts the whole bind with a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentPulseBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and typed as ConstraintLayout because bind casts the
   * incoming view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final, assigned once in the constructor, and non-null because bind never
   * constructs with an unresolved view.
   */
  @NonNull
  public final AppCompatButton buttonMeasure;

  @NonNull
  public final AppCompatImageButton buttonMeasureSettings;

  @NonNull
  public final LineChart lineChart;

  /**
   * Holds the binding of the included period selector rather than the raw view, so its inner views
   * come from that binding's fields.
   */
  @NonNull
  public final RadioGroupBottomPeriodsBinding radioGroupBottomPeriods;

  @NonNull
  public final TextView textViewAverage;

  @NonNull
  public final TextView textViewAverageMeasure;

  @NonNull
  public final TextView textViewCurrentMeasure;

  @NonNull
  public final TextView textViewCurrentPulseImmutable;

  @NonNull
  public final TextView textViewCurrentPulseStatus;

  @NonNull
  public final TextView textViewMaximumTemperature;

  @NonNull
  public final TextView textViewMaximumTemperatureImmutable;

  @NonNull
  public final TextView textViewMinimumTemperatureImmutable;

  @NonNull
  public final TextView textViewRange;

  @NonNull
  public final TextView textViewTimeMeasure;

  /**
   * Nested binding wrapping the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarWithIconBinding toolbar;

  /**
   * Private so that only bind, after checking every argument, can create an instance.
   */
  private FragmentPulseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMeasure, @NonNull AppCompatImageButton buttonMeasureSettings,
      @NonNull LineChart lineChart, @NonNull RadioGroupBottomPeriodsBinding radioGroupBottomPeriods,
      @NonNull TextView textViewAverage, @NonNull TextView textViewAverageMeasure,
      @NonNull TextView textViewCurrentMeasure, @NonNull TextView textViewCurrentPulseImmutable,
      @NonNull TextView textViewCurrentPulseStatus, @NonNull TextView textViewMaximumTemperature,
      @NonNull TextView textViewMaximumTemperatureImmutable,
      @NonNull TextView textViewMinimumTemperatureImmutable, @NonNull TextView textViewRange,
      @NonNull TextView textViewTimeMeasure, @NonNull ToolbarWithIconBinding toolbar) {
    this.rootView = rootView;
    this.buttonMeasure = buttonMeasure;
    this.buttonMeasureSettings = buttonMeasureSettings;
    this.lineChart = lineChart;
    this.radioGroupBottomPeriods = radioGroupBottomPeriods;
    this.textViewAverage = textViewAverage;
    this.textViewAverageMeasure = textViewAverageMeasure;
    this.textViewCurrentMeasure = textViewCurrentMeasure;
    this.textViewCurrentPulseImmutable = textViewCurrentPulseImmutable;
    this.textViewCurrentPulseStatus = textViewCurrentPulseStatus;
    this.textViewMaximumTemperature = textViewMaximumTemperature;
    this.textViewMaximumTemperatureImmutable = textViewMaximumTemperatureImmutable;
    this.textViewMinimumTemperatureImmutable = textViewMinimumTemperatureImmutable;
    this.textViewRange = textViewRange;
    this.textViewTimeMeasure = textViewTimeMeasure;
    this.toolbar = toolbar;
  }

  /**
   * Always returns the root passed to the constructor, which is the view bind was called with.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false leaves the root detached and without parent layout params.
   */
  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails, because addView is called on parent.
   */
  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root for bind. Adding to parent
    // happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.fragment_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view containing the required ids in its subtree can be passed, but rootView must itself be
   * a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentPulseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each break leaves id set to the lookup that failed. For example, a missing text_view_range
    // leaves id equal to R.id.text_view_range, and that name appears in the error.
    missingId: {
      id = R.id.button_measure;
      // The generic lookup is cast at this assignment, so a view of an unrelated class under this
      // id throws ClassCastException rather than breaking out.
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
      // Errors raised inside the nested bind are not caught here and reach the caller unchanged.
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

      // Lookups follow the field order, so a missing text_view_current_measure is reported only if
      // every earlier id was found.
      id = R.id.text_view_current_measure;
      TextView textViewCurrentMeasure = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentMeasure == null) {
        break missingId;
      }

      id = R.id.text_view_current_pulse_immutable;
      TextView textViewCurrentPulseImmutable = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPulseImmutable == null) {
        break missingId;
      }

      id = R.id.text_view_current_pulse_status;
      TextView textViewCurrentPulseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPulseStatus == null) {
        break missingId;
      }

      id = R.id.text_view_maximum_temperature;
      TextView textViewMaximumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaximumTemperature == null) {
        break missingId;
      }

      id = R.id.text_view_maximum_temperature_immutable;
      TextView textViewMaximumTemperatureImmutable = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaximumTemperatureImmutable == null) {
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
      // The toolbar is resolved last of all the views.
      ToolbarWithIconBinding binding_toolbar = ToolbarWithIconBinding.bind(toolbar);

      // Reached only after all lookups succeed, so the constructor never receives null.
      return new FragmentPulseBinding((ConstraintLayout) rootView, buttonMeasure,
          buttonMeasureSettings, lineChart, binding_radioGroupBottomPeriods, textViewAverage,
          textViewAverageMeasure, textViewCurrentMeasure, textViewCurrentPulseImmutable,
          textViewCurrentPulseStatus, textViewMaximumTemperature, textViewMaximumTemperatureImmutable,
          textViewMinimumTemperatureImmutable, textViewRange, textViewTimeMeasure, binding_toolbar);
    }
    // Converts the failing id into its resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never hold a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
