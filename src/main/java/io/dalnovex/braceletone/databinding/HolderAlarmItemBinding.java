/*
 * Binds one row of the holder_alarm_item layout, exposing its switch and two text views alongside
 * the ConstraintLayout root. Either inflate method funnels into bind, which looks the three
 * children up in order and builds the binding only if all of them are present.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnovex.braceletone.R;

public final class HolderAlarmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchBox;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmDays;

  private HolderAlarmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchBox, @NonNull TextView tvAlarm,
      @NonNull TextView tvAlarmDays) {
    this.rootView = rootView;
    this.switchBox = switchBox;
    this.tvAlarm = tvAlarm;
    this.tvAlarmDays = tvAlarmDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the row is added to parent solely when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlarmItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break jumps past the return while id still holds the failing ID, so
    // the exception names switch_box, tv_alarm or tv_alarm_days, whichever fails first in this
    // order.
    missingId: {
      id = R.id.switch_box;
      SwitchMaterial switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_days;
      TextView tvAlarmDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmDays == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new HolderAlarmItemBinding((ConstraintLayout) rootView, switchBox, tvAlarm,
          tvAlarmDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
