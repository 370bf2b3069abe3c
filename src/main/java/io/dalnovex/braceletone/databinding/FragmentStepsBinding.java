/*
 * Finds the twenty child views of the fragment_steps layout once and keeps them in final fields,
 * so callers reach each one without searching again. inflate builds the layout from
 * R.layout.fragment_steps and passes the new root to bind. bind can also be called alone on a root
 * that was inflated elsewhere. bind checks each required id in a fixed order and stops at the
 * first one it cannot find, turning that id into its resource name for the exception. Two of the
 * entries are included layouts, stored as their own binding types rather than as plain views.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import io.dalnovex.braceletone.R;

public final class FragmentStepsBinding implements ViewBinding {
  /**
   * The layout's top view. It is typed ConstraintLayout because bind casts the root to that type,
   * and it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDistance;

  @NonNull
  public final CardView cvEnergy;

  @NonNull
  public final CardView cvSteps;

  @NonNull
  public final Guideline guideline2;

  /**
   * Holds a ToolbarDefaultBinding built over the view with id include, not the view itself, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivSteps;

  /**
   * Also a nested binding, built over the radio_group_bottom_periods view.
   */
  @NonNull
  public final RadioGroupBottomPeriodsBinding radioGroupBottomPeriods;

  @NonNull
  public final BarChart stepsChart;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDurationOfPhysicalActivity;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvLeftMeasure;

  @NonNull
  public final TextView tvMeasureAll;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightMeasure;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTimeMeasure;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStepsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDistance,
      @NonNull CardView cvEnergy, @NonNull CardView cvSteps, @NonNull Guideline guideline2,
      @NonNull ToolbarDefaultBinding include, @NonNull ImageView ivDistance,
      @NonNull ImageView ivEnergy, @NonNull ImageView ivSteps,
      @NonNull RadioGroupBottomPeriodsBinding radioGroupBottomPeriods,
      @NonNull BarChart stepsChart, @NonNull TextView tvDistance,
      @NonNull TextView tvDurationOfPhysicalActivity, @NonNull TextView tvEnergy,
      @NonNull TextView tvLeftCount, @NonNull TextView tvLeftMeasure,
      @NonNull TextView tvMeasureAll, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightMeasure, @NonNull TextView tvSteps,
      @NonNull TextView tvTimeMeasure) {
    this.rootView = rootView;
    this.cvDistance = cvDistance;
    this.cvEnergy = cvEnergy;
    this.cvSteps = cvSteps;
    this.guideline2 = guideline2;
    this.include = include;
    this.ivDistance = ivDistance;
    this.ivEnergy = ivEnergy;
    this.ivSteps = ivSteps;
    this.radioGroupBottomPeriods = radioGroupBottomPeriods;
    this.stepsChart = stepsChart;
    this.tvDistance = tvDistance;
    this.tvDurationOfPhysicalActivity = tvDurationOfPhysicalActivity;
    this.tvEnergy = tvEnergy;
    this.tvLeftCount = tvLeftCount;
    this.tvLeftMeasure = tvLeftMeasure;
    this.tvMeasureAll = tvMeasureAll;
    this.tvRightCount = tvRightCount;
    this.tvRightMeasure = tvRightMeasure;
    this.tvSteps = tvSteps;
    this.tvTimeMeasure = tvTimeMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the inflated layout root and never the
    // parent given to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent while
    // still returning the layout's own root. With true it would return the parent instead, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_steps, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a run in which
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cv_distance;
      // findChildViewById returns null when no view with this id is found under rootView, and the
      // result is typed to match the local it is assigned to.
      CardView cvDistance = ViewBindings.findChildViewById(rootView, id);
      if (cvDistance == null) {
        break missingId;
      }

      id = R.id.cv_energy;
      CardView cvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (cvEnergy == null) {
        break missingId;
      }

      id = R.id.cv_steps;
      CardView cvSteps = ViewBindings.findChildViewById(rootView, id);
      if (cvSteps == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and then handed to ToolbarDefaultBinding.bind, which builds the
      // nested binding over it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_energy;
      ImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.radio_group_bottom_periods;
      View radioGroupBottomPeriods = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBottomPeriods == null) {
        break missingId;
      }
      // Same pattern as include: the found view becomes the root of a
      // RadioGroupBottomPeriodsBinding.
      RadioGroupBottomPeriodsBinding binding_radioGroupBottomPeriods = RadioGroupBottomPeriodsBinding.bind(radioGroupBottomPeriods);

      id = R.id.steps_chart;
      BarChart stepsChart = ViewBindings.findChildViewById(rootView, id);
      if (stepsChart == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration_of_physical_activity;
      TextView tvDurationOfPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationOfPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_left_measure;
      TextView tvLeftMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_all;
      TextView tvMeasureAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAll == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_measure;
      TextView tvRightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMeasure == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_time_measure;
      TextView tvTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMeasure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after every lookup has succeeded.
      return new FragmentStepsBinding((ConstraintLayout) rootView, cvDistance, cvEnergy, cvSteps,
          guideline2, binding_include, ivDistance, ivEnergy, ivSteps,
          binding_radioGroupBottomPeriods, stepsChart, tvDistance, tvDurationOfPhysicalActivity,
          tvEnergy, tvLeftCount, tvLeftMeasure, tvMeasureAll, tvRightCount, tvRightMeasure,
          tvSteps, tvTimeMeasure);
    }
    // Example: if cv_distance and cv_energy are found but cv_steps is not, id still equals
    // R.id.cv_steps, and getResourceName gives a name of the form package:id/cv_steps.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, because the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
