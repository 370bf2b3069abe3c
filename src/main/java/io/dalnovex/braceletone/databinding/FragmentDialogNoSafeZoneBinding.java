/*
 * Offers typed references to a card dialog layout with a done button and two text views. The
 * inflate overloads produce the layout and pass its root to bind, which finds btn_done, tp_text
 * and tp_title in that order. All three must exist and the root must be a CardView, or no holder
 * is made.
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

import io.dalnovex.braceletone.R;

public final class FragmentDialogNoSafeZoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * tpText and tpTitle are both TextView fields, so only the IDs tell them apart in bind.
   */
  @NonNull
  public final TextView tpText;

  @NonNull
  public final TextView tpTitle;

  private FragmentDialogNoSafeZoneBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull TextView tpText, @NonNull TextView tpTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tpText = tpText;
    this.tpTitle = tpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNoSafeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNoSafeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_no_safe_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNoSafeZoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tp_text;
      TextView tpText = ViewBindings.findChildViewById(rootView, id);
      if (tpText == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, the card and all three children go to the
      // constructor.
      id = R.id.tp_title;
      TextView tpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpTitle == null) {
        break missingId;
      }

      return new FragmentDialogNoSafeZoneBinding((CardView) rootView, btnDone, tpText, tpTitle);
    }
    // The resource name gives a readable ID for the exception message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
