/*
 * Holds typed references to the views of a dialog layout rooted at a CardView with a done button,
 * a NumberPicker and a text view. Both inflate overloads end in bind, which looks up every
 * required child by ID and either returns an instance with all fields set or throws, so no field
 * is null after construction.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogWomenDurationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final NumberPicker npDuration;

  @NonNull
  public final TextView tvManageTime;

  private FragmentDialogWomenDurationBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull NumberPicker npDuration,
      @NonNull TextView tvManageTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.npDuration = npDuration;
    this.tvManageTime = tvManageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWomenDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root instead of the
   * parent, then adds it by hand; passing true for attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentDialogWomenDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_women_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWomenDurationBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // After a break, id names the first view not found; e.g. with btn_done present and np_duration
    // absent, the message ends in the resource name of np_duration.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.np_duration;
      NumberPicker npDuration = ViewBindings.findChildViewById(rootView, id);
      if (npDuration == null) {
        break missingId;
      }

      id = R.id.tv_manage_time;
      TextView tvManageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTime == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; any other root type throws ClassCastException here.
      return new FragmentDialogWomenDurationBinding((CardView) rootView, btnDone, npDuration,
          tvManageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
