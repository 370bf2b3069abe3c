/*
 * Wraps the holder_info_dream layout, a CardView containing a bracelet image, a horizontal bar
 * chart, a ConstraintLayout Group and two text views. inflate produces the view tree, and bind
 * fills one field per child by id lookup. A binding is only returned when every child exists, and
 * a missing one causes an exception naming its id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import io.dalnovex.braceletone.R;

public final class HolderInfoDreamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the root, so changes made through card1 or through getRoot act
   * on one view.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView ivBracelet;

  @NonNull
  public final HorizontalBarChart ivChartSleep;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding this
   * field can hide several views at once.
   */
  @NonNull
  public final Group sleepGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRightCount;

  private HolderInfoDreamBinding(@NonNull CardView rootView, @NonNull CardView card1,
      @NonNull ImageView ivBracelet, @NonNull HorizontalBarChart ivChartSleep,
      @NonNull Group sleepGroup, @NonNull TextView tvInfo, @NonNull TextView tvRightCount) {
    this.rootView = rootView;
    this.card1 = card1;
    this.ivBracelet = ivBracelet;
    this.ivChartSleep = ivChartSleep;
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
  public static HolderInfoDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInfoDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only. attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.holder_info_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInfoDreamBinding bind(@NonNull View rootView) {
    // The root cast runs before any lookup, so a non-CardView root throws a ClassCastException
    // even if children are also missing.
    CardView card1 = (CardView) rootView;

    int id;
    // Lookups run in field order, and id is updated before each one. If iv_chart_sleep is absent,
    // the break leaves id at iv_chart_sleep, and the later ids are never checked.
    missingId: {
      id = R.id.iv_bracelet;
      ImageView ivBracelet = ViewBindings.findChildViewById(rootView, id);
      if (ivBracelet == null) {
        break missingId;
      }

      id = R.id.iv_chart_sleep;
      HorizontalBarChart ivChartSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivChartSleep == null) {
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

      return new HolderInfoDreamBinding((CardView) rootView, card1, ivBracelet, ivChartSleep,
          sleepGroup, tvInfo, tvRightCount);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
