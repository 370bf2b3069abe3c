/*
 * Ties the fragment_dialog_warm layout to typed fields: a CardView root holding a button, a
 * NumberPicker, two TimePicker views and three TextView children. inflate creates the tree and
 * hands its root to bind. bind looks up all seven children in a fixed order and stops at the first
 * one it cannot find. An object is built only when every lookup succeeds, so each public field is
 * non-null.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogWarmBinding implements ViewBinding {
  /**
   * The card root, returned from getRoot; bind searches its descendants, not the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final NumberPicker npInterval;

  @NonNull
  public final TimePicker tpEndTime;

  @NonNull
  public final TimePicker tpStartTime;

  @NonNull
  public final TextView tvSedentariness;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvUntil;

  /**
   * Several arguments share a type: tpEndTime comes before tpStartTime, and three TextView values
   * follow. Reordering the call in bind would still compile but would bind the wrong pickers or
   * labels.
   */
  private FragmentDialogWarmBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDone,
      @NonNull NumberPicker npInterval, @NonNull TimePicker tpEndTime,
      @NonNull TimePicker tpStartTime, @NonNull TextView tvSedentariness, @NonNull TextView tvSince,
      @NonNull TextView tvUntil) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.npInterval = npInterval;
    this.tpEndTime = tpEndTime;
    this.tpStartTime = tpStartTime;
    this.tvSedentariness = tvSedentariness;
    this.tvSince = tvSince;
    this.tvUntil = tvUntil;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's XML layout params are dropped and the caller must
   * attach the root.
   */
  @NonNull
  public static FragmentDialogWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the card is always inflated detached and
    // added, if at all, below.
    View root = inflater.inflate(R.layout.fragment_dialog_warm, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is btn_done, np_interval, tp_end_time, tp_start_time, tv_sedentariness, tv_since,
      // tv_until. With only tp_start_time and tv_until missing, the error names tp_start_time, and
      // the later children are never looked up.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.np_interval;
      NumberPicker npInterval = ViewBindings.findChildViewById(rootView, id);
      if (npInterval == null) {
        break missingId;
      }

      id = R.id.tp_end_time;
      // The end picker is resolved before the start picker, matching the constructor's argument
      // order, not their order on screen.
      TimePicker tpEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tpEndTime == null) {
        break missingId;
      }

      id = R.id.tp_start_time;
      TimePicker tpStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tpStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sedentariness;
      TextView tvSedentariness = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentariness == null) {
        break missingId;
      }

      id = R.id.tv_since;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tv_until;
      TextView tvUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvUntil == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the CardView cast can still throw
      // ClassCastException if the root is another type.
      return new FragmentDialogWarmBinding((CardView) rootView, btnDone, npInterval, tpEndTime,
          tpStartTime, tvSedentariness, tvSince, tvUntil);
    }
    // id holds the first id whose lookup returned null, turned into a full name such as
    // io.dalnovex.braceletone:id/tv_since.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
