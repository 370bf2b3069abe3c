/*
 * Gives typed, non-null access to a card dialog layout with a done button, two time pickers and
 * three text views. inflate creates the layout and passes its root to bind. Bind resolves six
 * children by ID in a fixed order and builds the holder, or throws naming the first ID that is
 * absent. The holder sets no picker times or text; it only hands the views to callers.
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

public final class FragmentDialogNotDisturbBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The two TimePicker fields share a type, so only the IDs tp_end_time and tp_start_time keep
   * them apart, and the constructor's argument order must match its parameters.
   */
  @NonNull
  public final TimePicker tpEndTime;

  @NonNull
  public final TimePicker tpStartTime;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUntil;

  private FragmentDialogNotDisturbBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull TimePicker tpEndTime,
      @NonNull TimePicker tpStartTime, @NonNull TextView tvSince, @NonNull TextView tvTitle,
      @NonNull TextView tvUntil) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tpEndTime = tpEndTime;
    this.tpStartTime = tpStartTime;
    this.tvSince = tvSince;
    this.tvTitle = tvTitle;
    this.tvUntil = tvUntil;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card itself is returned for bind, while parent still
    // supplies layout params from the card's attributes.
    View root = inflater.inflate(R.layout.fragment_dialog_not_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotDisturbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // With six lookups in sequence, a layout missing both tv_since and tv_until reports only
    // tv_since, because the break at tv_since skips the rest.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tp_end_time;
      TimePicker tpEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tpEndTime == null) {
        break missingId;
      }

      id = R.id.tp_start_time;
      TimePicker tpStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tpStartTime == null) {
        break missingId;
      }

      id = R.id.tv_since;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_until;
      TextView tvUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvUntil == null) {
        break missingId;
      }

      // The end picker comes before the start picker in this argument list, matching the
      // constructor's parameter order.
      return new FragmentDialogNotDisturbBinding((CardView) rootView, btnDone, tpEndTime,
          tpStartTime, tvSince, tvTitle, tvUntil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that doesn't match fails at bind rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
