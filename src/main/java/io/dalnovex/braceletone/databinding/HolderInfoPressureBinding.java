/*
 * Wraps the holder_info_pressure layout, a CardView holding a measure button, a loading animation,
 * a bracelet image, a line chart, a Group and two text views. inflate builds the view tree, and
 * bind looks up the seven children by id. The binding is built only when all seven are present,
 * and otherwise bind throws, naming the first id not found. card1 and getRoot return the same
 * CardView.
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
import com.github.mikephil.charting.charts.LineChart;

import io.dalnovex.braceletone.R;

public final class HolderInfoPressureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnMeasure;

  @NonNull
  public final CardView card1;

  @NonNull
  public final LottieAnimationView initLoadingAnim;

  @NonNull
  public final ImageView ivBracelet;

  /**
   * A line chart view from the charting library, with its data set by the caller.
   */
  @NonNull
  public final LineChart ivChart;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group sleepGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRightCount;

  private HolderInfoPressureBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnMeasure, @NonNull CardView card1,
      @NonNull LottieAnimationView initLoadingAnim, @NonNull ImageView ivBracelet,
      @NonNull LineChart ivChart, @NonNull Group sleepGroup, @NonNull TextView tvInfo,
      @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.card1 = card1;
    this.initLoadingAnim = initLoadingAnim;
    this.ivBracelet = ivBracelet;
    this.ivChart = ivChart;
    this.sleepGroup = sleepGroup;
    this.tvInfo = tvInfo;
    this.tvRightCount = tvRightCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInfoPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInfoPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root correct layout params without adding it
    // yet. addView then adds it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_info_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInfoPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnMeasure is searched before the root is cast. A missing button is therefore reported by
      // id even if the root is not a CardView.
      id = R.id.btnMeasure;
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      // The root itself serves as card1, and a root of another class fails here with a
      // ClassCastException.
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

      // If iv_chart is absent, the break leaves id at iv_chart, so the message names it, and
      // sleep_group and the text views are never checked.
      id = R.id.iv_chart;
      LineChart ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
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

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      return new HolderInfoPressureBinding((CardView) rootView, btnMeasure, card1, initLoadingAnim,
          ivBracelet, ivChart, sleepGroup, tvInfo, tvRightCount);
    }
    // The message combines a fixed prefix with the full resource name of the failing id, taken
    // from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
