/*
 * Binds the holder_main_half_item layout, a CardView that combines a measure button, a loading
 * animation, a line chart, a horizontal bar chart, two constraint-layout groups and a set of text
 * views. inflate builds the tree and hands it to bind. bind searches for seventeen children in
 * field order and constructs the binding only when all are present; otherwise it throws with the
 * first missing id. Every field is final and set once in the private constructor, so a binding
 * always refers to the views of a single inflated tree.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

import io.dalnovex.braceletone.R;

public final class HolderMainHalfItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnMeasure;

  /**
   * Holds the root card itself, the same reference as rootView, not a separate child view.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final LottieAnimationView initLoadingAnim;

  @NonNull
  public final ImageView ivBracelet;

  @NonNull
  public final LineChart ivChart;

  @NonNull
  public final HorizontalBarChart ivChartSleep;

  @NonNull
  public final ImageView ivImage;

  /**
   * Group is a ConstraintLayout helper: visibility set on it applies to the widgets the layout
   * lists under it. This field and sleepGroup are still required children, so bind throws if
   * either is missing.
   */
  @NonNull
  public final Group pulseGroup;

  @NonNull
  public final TextView pulseMax;

  @NonNull
  public final TextView pulseMin;

  @NonNull
  public final Group sleepGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxPulseCount;

  @NonNull
  public final TextView tvMinPulseCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightCountSecond;

  @NonNull
  public final TextView tvRightMeasure;

  @NonNull
  public final TextView tvRightMeasureSecond;

  private HolderMainHalfItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnMeasure,
      @NonNull CardView card1, @NonNull LottieAnimationView initLoadingAnim,
      @NonNull ImageView ivBracelet, @NonNull LineChart ivChart,
      @NonNull HorizontalBarChart ivChartSleep, @NonNull ImageView ivImage,
      @NonNull Group pulseGroup, @NonNull TextView pulseMax, @NonNull TextView pulseMin,
      @NonNull Group sleepGroup, @NonNull TextView tvInfo, @NonNull TextView tvMaxPulseCount,
      @NonNull TextView tvMinPulseCount, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightCountSecond, @NonNull TextView tvRightMeasure,
      @NonNull TextView tvRightMeasureSecond) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.card1 = card1;
    this.initLoadingAnim = initLoadingAnim;
    this.ivBracelet = ivBracelet;
    this.ivChart = ivChart;
    this.ivChartSleep = ivChartSleep;
    this.ivImage = ivImage;
    this.pulseGroup = pulseGroup;
    this.pulseMax = pulseMax;
    this.pulseMin = pulseMin;
    this.sleepGroup = sleepGroup;
    this.tvInfo = tvInfo;
    this.tvMaxPulseCount = tvMaxPulseCount;
    this.tvMinPulseCount = tvMinPulseCount;
    this.tvRightCount = tvRightCount;
    this.tvRightCountSecond = tvRightCountSecond;
    this.tvRightMeasure = tvRightMeasure;
    this.tvRightMeasureSecond = tvRightMeasureSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainHalfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The view is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainHalfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. Attaching is done by addView so that bind
    // receives the new root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.holder_main_half_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainHalfItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up before the root is cast. A layout missing btnMeasure therefore
      // reports that id even if its root would also fail the CardView cast.
      id = R.id.btnMeasure;
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      // The cast comes second: a root that is not a CardView throws ClassCastException here, after
      // the button check but before any other child is searched.
      CardView card1 = (CardView) rootView;

      id = R.id.init_loading_anim;
      LottieAnimationView initLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (initLoadingAnim == null) {
        break missingId;
      }

      id = R.id.iv_bracelet;
      ImageView ivBracelet = ViewBindings.findChildViewById(rootView, id);
      if (ivBracelet == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      // The found view is cast to the chart type on assignment. A view of another class under
      // iv_chart, or under iv_chart_sleep below, fails with ClassCastException instead of the
      // missing-view message.
      LineChart ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_chart_sleep;
      HorizontalBarChart ivChartSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivChartSleep == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pulse_group;
      Group pulseGroup = ViewBindings.findChildViewById(rootView, id);
      if (pulseGroup == null) {
        break missingId;
      }

      id = R.id.pulse_max;
      TextView pulseMax = ViewBindings.findChildViewById(rootView, id);
      if (pulseMax == null) {
        break missingId;
      }

      id = R.id.pulse_min;
      TextView pulseMin = ViewBindings.findChildViewById(rootView, id);
      if (pulseMin == null) {
        break missingId;
      }

      id = R.id.sleep_group;
      Group sleepGroup = ViewBindings.findChildViewById(rootView, id);
      if (sleepGroup == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_pulse_count;
      TextView tvMaxPulseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPulseCount == null) {
        break missingId;
      }

      id = R.id.tv_min_pulse_count;
      TextView tvMinPulseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPulseCount == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      // The "second" count and measure views have their own ids, separate from tv_right_count and
      // tv_right_measure. All four are required, so the layout must declare each one.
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

      // card1 and the first constructor argument are the same CardView, so getRoot and card1
      // return one object.
      return new HolderMainHalfItemBinding((CardView) rootView, btnMeasure, card1, initLoadingAnim,
          ivBracelet, ivChart, ivChartSleep, ivImage, pulseGroup, pulseMax, pulseMin, sleepGroup,
          tvInfo, tvMaxPulseCount, tvMinPulseCount, tvRightCount, tvRightCountSecond,
          tvRightMeasure, tvRightMeasureSecond);
    }
    // id is left at whichever lookup failed first. With both pulse_max and tv_info missing, for
    // example, the message names pulse_max because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
