/*
 * Gives typed access to the fragment_dialog_women_calendar_date layout: a CardView root with a
 * done button, a MaterialCalendarView from the prolificinteractive calendar library, and a
 * TextView. inflate creates the views and passes the root to bind. bind finds each child by id
 * below the root and builds the object only when none is missing.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import io.dalnovex.braceletone.R;

public final class FragmentDialogWomenCalendarDateBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot; the lookups in bind search only its descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Although the name starts with tp, this field holds a MaterialCalendarView, not a TimePicker.
   */
  @NonNull
  public final MaterialCalendarView tpTime;

  @NonNull
  public final TextView tvManageTime;

  /**
   * Only bind calls this, once all three children have been found.
   */
  private FragmentDialogWomenCalendarDateBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull MaterialCalendarView tpTime,
      @NonNull TextView tvManageTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tpTime = tpTime;
    this.tvManageTime = tvManageTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card is returned detached and without container-derived
   * layout params.
   */
  @NonNull
  public static FragmentDialogWomenCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWomenCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated detached, and the parent only informs its layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_women_calendar_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWomenCalendarDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order btn_done, tp_time, tv_manage_time; a missing button is reported
      // before anything else.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tp_time;
      // The lookup's type is inferred from this variable, so a view with this id that is not a
      // MaterialCalendarView throws ClassCastException here.
      MaterialCalendarView tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_manage_time;
      TextView tvManageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTime == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds, and the CardView cast is the last point where it
      // can still throw.
      return new FragmentDialogWomenCalendarDateBinding((CardView) rootView, btnDone, tpTime,
          tvManageTime);
    }
    // The first missing id is reported by its full resource name, for example
    // io.dalnovex.braceletone:id/tv_manage_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
