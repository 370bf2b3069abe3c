/*
 * Binds the fragment_dialog_date layout: a CardView root with a done button, a DatePicker and a
 * TextView. inflate creates the views and passes the root to bind, which finds the three children
 * by id and hands them to the private constructor.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Holds a DatePicker, even though its name and its id, tp_time, match the alarm dialog's
   * TimePicker field.
   */
  @NonNull
  public final DatePicker tpTime;

  @NonNull
  public final TextView tvManageTime;

  private FragmentDialogDateBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDone,
      @NonNull DatePicker tpTime, @NonNull TextView tvManageTime) {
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

  @NonNull
  public static FragmentDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; addView below attaches when asked, so bind gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_date, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tp_time;
      // Whatever view carries tp_time is assigned to a DatePicker variable, so a different widget
      // under that id fails here with ClassCastException.
      DatePicker tpTime = ViewBindings.findChildViewById(rootView, id);
      if (tpTime == null) {
        break missingId;
      }

      id = R.id.tv_manage_time;
      TextView tvManageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTime == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new FragmentDialogDateBinding((CardView) rootView, btnDone, tpTime, tvManageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
