/*
 * Gives typed, non-null references to the views of the fragment_pressure layout. Callers either
 * use inflate, which creates the view tree and hands it to bind, or call bind directly on a tree
 * that already exists. bind looks up each required id in a fixed order and wraps the two included
 * layouts in their own binding classes. It builds the instance through the private constructor
 * only after every lookup has succeeded. If any id is absent, no instance is created and a
 * NullPointerException naming that resource is thrown instead.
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

public final class FragmentPressureBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class. Callers reach it only through getRoot, and
   * bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind calls the constructor only
   * after each lookup has returned non-null, which is what backs the NonNull annotations on these
   * fields.
   */
  @NonNull
  public final AppCompatButton buttonMeasure;

  @NonNull
  public final AppCompatImageButton buttonMeasureSettings;

  @NonNull
  public final LineChart lineChart;

  /**
   * This is not a View but the binding of an included layout, built from the view found under
   * radio_group_bottom_periods. Its children are reached through that object's own fields.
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
   * Also a nested binding, wrapping the view found under the toolbar id rather than exposing that
   * view directly.
   */
  @NonNull
  public final ToolbarWithIconBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * constructor itself stores them without any checks.
   */
  private FragmentPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonMeasure, @NonNull AppCompatImageButton buttonMeasureSettings,
      @NonNull LineChart lineChart, @NonNull RadioGroupBottomPeriodsBinding radioGroupBottomPeriods,
      @NonNull TextView textViewAverage, @NonNull TextView textViewAverageMeasure,
      @NonNull TextView textViewCurrent, @NonNull TextView textViewCurrentMeasure,
      @NonNull TextView textViewCurrentStatus, @NonNull TextView textViewMaximumTemperature,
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
    this.textViewCurrent = textViewCurrent;
    this.textViewCurrentMeasure = textViewCurrentMeasure;
    this.textViewCurrentStatus = textViewCurrentStatus;
    this.textViewMaximumTemperature = textViewMaximumTemperature;
    this.textViewMaximumTemperatureImmutable = textViewMaximumTemperatureImmutable;
    this.textViewMinimumTemperatureImmutable = textViewMinimumTemperatureImmutable;
    this.textViewRange = textViewRange;
    this.textViewTimeMeasure = textViewTimeMeasure;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root object on every call. For a binding made by inflate, this is the view
   * created from the layout file, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout params
    // are built for it. Attaching is done by hand just below so that this call returns the
    // layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException, and only after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentPressureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if line_chart is absent, id equals R.id.line_chart when control
    // reaches the error path.
    missingId: {
      id = R.id.button_measure;
      // findChildViewById returns whatever type it is assigned to. A view found under this id but
      // of an unrelated class therefore fails with ClassCastException at this assignment, before
      // the null check runs.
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
      // The included layout's own lookups run inside its bind. Anything thrown there is not caught
      // here and passes straight to the caller.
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
      // The toolbar is bound last, so a missing toolbar is reported only when every earlier view
      // was found.
      ToolbarWithIconBinding binding_toolbar = ToolbarWithIconBinding.bind(toolbar);

      // Reached only when every lookup above succeeded, so a binding is never built with a missing
      // view.
      return new FragmentPressureBinding((ConstraintLayout) rootView, buttonMeasure,
          buttonMeasureSettings, lineChart, binding_radioGroupBottomPeriods, textViewAverage,
          textViewAverageMeasure, textViewCurrent, textViewCurrentMeasure, textViewCurrentStatus,
          textViewMaximumTemperature, textViewMaximumTemperatureImmutable,
          textViewMinimumTemperatureImmutable, textViewRange, textViewTimeMeasure, binding_toolbar);
    }
    // Turns the failing int id back into its full resource name, of the form package:id/entry, for
    // use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in
    // :id/button_measure when that button is absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
