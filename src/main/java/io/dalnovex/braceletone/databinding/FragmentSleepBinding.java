/*
 * Holds direct references to the views of the fragment_sleep layout so callers can read and set
 * them without repeated lookups. Both inflate overloads load that layout and pass its root to
 * bind. bind looks up each required ID in a fixed order and stops at the first one it cannot find.
 * The included toolbar is exposed as its own ToolbarWithIconBinding rather than as a raw view.
 * Every field is final and set once in the private constructor, so any instance comes from a bind
 * call that found all of them.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import io.dalnovex.braceletone.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all other views are
 * reached through the public final fields.
 */
public final class FragmentSleepBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalBarChart chart;

  @NonNull
  public final CardView cvSleep;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a View: bind finds the include's root and wraps it, so the
   * toolbar's children are reached as fields of toolbarSleep.
   */
  @NonNull
  public final ToolbarWithIconBinding toolbarSleep;

  @NonNull
  public final TextView tvDeepDream;

  @NonNull
  public final TextView tvDeepSleepCount;

  /**
   * The deep sleep, light sleep, tvRight and wake up groups each have a Count and a Measure view
   * plus a Second copy of each. bind requires all four views in every group, so removing any one
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvDeepSleepCountSecond;

  @NonNull
  public final TextView tvDeepSleepMeasure;

  @NonNull
  public final TextView tvDeepSleepMeasureSecond;

  @NonNull
  public final TextView tvLightDream;

  @NonNull
  public final TextView tvLightSleepCount;

  @NonNull
  public final TextView tvLightSleepCountSecond;

  @NonNull
  public final TextView tvLightSleepMeasure;

  @NonNull
  public final TextView tvLightSleepMeasureSecond;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightCountSecond;

  @NonNull
  public final TextView tvRightMeasure;

  @NonNull
  public final TextView tvRightMeasureSecond;

  @NonNull
  public final TextView tvSleepCharacteristic;

  @NonNull
  public final TextView tvTimeMeasure;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvWakeUp;

  @NonNull
  public final TextView tvWakeUpCount;

  @NonNull
  public final TextView tvWakeUpCountSecond;

  @NonNull
  public final TextView tvWakeUpMeasure;

  @NonNull
  public final TextView tvWakeUpMeasureSecond;

  /**
   * Private so the only way to build an instance is bind, which has already found every argument;
   * the constructor just stores the references and checks nothing.
   */
  private FragmentSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart chart, @NonNull CardView cvSleep, @NonNull ProgressBar progressBar,
      @NonNull ToolbarWithIconBinding toolbarSleep, @NonNull TextView tvDeepDream,
      @NonNull TextView tvDeepSleepCount, @NonNull TextView tvDeepSleepCountSecond,
      @NonNull TextView tvDeepSleepMeasure, @NonNull TextView tvDeepSleepMeasureSecond,
      @NonNull TextView tvLightDream, @NonNull TextView tvLightSleepCount,
      @NonNull TextView tvLightSleepCountSecond, @NonNull TextView tvLightSleepMeasure,
      @NonNull TextView tvLightSleepMeasureSecond, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightCountSecond, @NonNull TextView tvRightMeasure,
      @NonNull TextView tvRightMeasureSecond, @NonNull TextView tvSleepCharacteristic,
      @NonNull TextView tvTimeMeasure, @NonNull TextView tvTotalTime, @NonNull TextView tvWakeUp,
      @NonNull TextView tvWakeUpCount, @NonNull TextView tvWakeUpCountSecond,
      @NonNull TextView tvWakeUpMeasure, @NonNull TextView tvWakeUpMeasureSecond) {
    this.rootView = rootView;
    this.chart = chart;
    this.cvSleep = cvSleep;
    this.progressBar = progressBar;
    this.toolbarSleep = toolbarSleep;
    this.tvDeepDream = tvDeepDream;
    this.tvDeepSleepCount = tvDeepSleepCount;
    this.tvDeepSleepCountSecond = tvDeepSleepCountSecond;
    this.tvDeepSleepMeasure = tvDeepSleepMeasure;
    this.tvDeepSleepMeasureSecond = tvDeepSleepMeasureSecond;
    this.tvLightDream = tvLightDream;
    this.tvLightSleepCount = tvLightSleepCount;
    this.tvLightSleepCountSecond = tvLightSleepCountSecond;
    this.tvLightSleepMeasure = tvLightSleepMeasure;
    this.tvLightSleepMeasureSecond = tvLightSleepMeasureSecond;
    this.tvRightCount = tvRightCount;
    this.tvRightCountSecond = tvRightCountSecond;
    this.tvRightMeasure = tvRightMeasure;
    this.tvRightMeasureSecond = tvRightMeasureSecond;
    this.tvSleepCharacteristic = tvSleepCharacteristic;
    this.tvTimeMeasure = tvTimeMeasure;
    this.tvTotalTime = tvTotalTime;
    this.tvWakeUp = tvWakeUp;
    this.tvWakeUpCount = tvWakeUpCount;
    this.tvWakeUpCountSecond = tvWakeUpCountSecond;
    this.tvWakeUpMeasure = tvWakeUpMeasure;
    this.tvWakeUpMeasureSecond = tvWakeUpMeasureSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent. The
    // parent is still supplied so the root receives layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // Holds the ID being sought at each step; when a lookup fails, the break leaves it set to that
    // ID for the error message after the block.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the constructor and reaching
    // the throw. Because lookups run in the listed order, only the first missing ID is reported.
    missingId: {
      id = R.id.chart;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      HorizontalBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cv_sleep;
      CardView cvSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvSleep == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_sleep;
      // Found as a plain View because only the include's root is needed here; its own children are
      // resolved by ToolbarWithIconBinding.bind.
      View toolbarSleep = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSleep == null) {
        break missingId;
      }
      // Bound between lookups, so if ToolbarWithIconBinding.bind throws, none of the text view
      // lookups below run.
      ToolbarWithIconBinding binding_toolbarSleep = ToolbarWithIconBinding.bind(toolbarSleep);

      id = R.id.tv_deep_dream;
      TextView tvDeepDream = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepDream == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_count;
      TextView tvDeepSleepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepCount == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_count_second;
      TextView tvDeepSleepCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_measure;
      TextView tvDeepSleepMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepMeasure == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_measure_second;
      TextView tvDeepSleepMeasureSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepMeasureSecond == null) {
        break missingId;
      }

      id = R.id.tv_light_dream;
      TextView tvLightDream = ViewBindings.findChildViewById(rootView, id);
      if (tvLightDream == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_count;
      TextView tvLightSleepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepCount == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_count_second;
      TextView tvLightSleepCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_measure;
      TextView tvLightSleepMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepMeasure == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_measure_second;
      TextView tvLightSleepMeasureSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepMeasureSecond == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count_second;
      TextView tvRightCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_right_measure;
      TextView tvRightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMeasure == null) {
        break missingId;
      }

      id = R.id.tv_right_measure_second;
      TextView tvRightMeasureSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMeasureSecond == null) {
        break missingId;
      }

      id = R.id.tv_sleep_characteristic;
      TextView tvSleepCharacteristic = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepCharacteristic == null) {
        break missingId;
      }

      id = R.id.tv_time_measure;
      TextView tvTimeMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMeasure == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_wake_up;
      TextView tvWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUp == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_count;
      TextView tvWakeUpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpCount == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_count_second;
      TextView tvWakeUpCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_measure;
      TextView tvWakeUpMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpMeasure == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_measure_second;
      TextView tvWakeUpMeasureSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpMeasureSecond == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here, even after every lookup succeeded.
      return new FragmentSleepBinding((ConstraintLayout) rootView, chart, cvSleep, progressBar,
          binding_toolbarSleep, tvDeepDream, tvDeepSleepCount, tvDeepSleepCountSecond,
          tvDeepSleepMeasure, tvDeepSleepMeasureSecond, tvLightDream, tvLightSleepCount,
          tvLightSleepCountSecond, tvLightSleepMeasure, tvLightSleepMeasureSecond, tvRightCount,
          tvRightCountSecond, tvRightMeasure, tvRightMeasureSecond, tvSleepCharacteristic,
          tvTimeMeasure, tvTotalTime, tvWakeUp, tvWakeUpCount, tvWakeUpCountSecond, tvWakeUpMeasure,
          tvWakeUpMeasureSecond);
    }
    // Converts the int ID into its full resource name of the form package:id/entry. For example, a
    // missing tv_wake_up gives a name ending in id/tv_wake_up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same type as a null dereference; the
    // message names only the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
