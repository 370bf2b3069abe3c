/*
 * Wraps the holder_kids_alarm_item layout so callers reach its menu icon and two alarm text views
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each required child by id and throws as soon as one is
 * absent. Code that already holds an inflated view can call bind directly.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderKidsAlarmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvAlarmDays;

  @NonNull
  public final TextView tvAlarmTime;

  private HolderKidsAlarmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenu, @NonNull TextView tvAlarmDays,
      @NonNull TextView tvAlarmTime) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvAlarmDays = tvAlarmDays;
    this.tvAlarmTime = tvAlarmTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderKidsAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderKidsAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachment because inflating with true would return the parent,
    // not the new root; the parent still supplies layout parameters, and attaching is a separate
    // addView step.
    View root = inflater.inflate(R.layout.holder_kids_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderKidsAlarmItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order menu, days, time. If several are missing, the exception
    // names the earliest: with both text views absent it reports tv_alarm_days.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_alarm_days;
      TextView tvAlarmDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDays == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view exception.
      return new HolderKidsAlarmItemBinding((ConstraintLayout) rootView, ivMenu, tvAlarmDays,
          tvAlarmTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
