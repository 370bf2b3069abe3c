/*
 * Binds the fragment_dialog_safe_zone_time layout: a CardView root containing a button, a
 * TimePicker and a TextView. inflate creates the tree from the layout and always ends in bind.
 * bind resolves every child by id before building the object, so all three public fields are
 * non-null once construction succeeds.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogSafeZoneTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was handed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TimePicker tpTime;

  @NonNull
  public final TextView tpTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentDialogSafeZoneTimeBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull TimePicker tpTime, @NonNull TextView tpTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tpTime = tpTime;
    this.tpTitle = tpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card's XML layout params are dropped and the caller must
   * attach the returned root.
   */
  @NonNull
  public static FragmentDialogSafeZoneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSafeZoneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so that adding to the parent
    // happens in exactly one place below.
    View root = inflater.inflate(R.layout.fragment_dialog_safe_zone_time, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSafeZoneTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is btn_done, tp_time, tp_title; if tp_time and tp_title are both absent, the
      // message names tp_time.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tp_time;
      // The lookup is generic, so a view with this id that is not a TimePicker throws
      // ClassCastException at this assignment rather than returning null.
      TimePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tp_title;
      TextView tpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpTitle == null) {
        break missingId;
      }

      return new FragmentDialogSafeZoneTimeBinding((CardView) rootView, btnDone, tpTime, tpTitle);
    }
    // Reached only through a break, and id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
