/*
 * Binds the fragment_dialog_women_cycle layout: a CardView root holding a done button, a
 * NumberPicker and a TextView. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves the children in a fixed order, so either every field is set or a
 * NullPointerException names the first missing id.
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

public final class FragmentDialogWomenCycleBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final NumberPicker npDuration;

  @NonNull
  public final TextView tvManageTime;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private FragmentDialogWomenCycleBinding(@NonNull CardView rootView,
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

  /**
   * Delegates with a null parent and false, so the card is detached and does not get layout params
   * from a container.
   */
  @NonNull
  public static FragmentDialogWomenCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWomenCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent argument only lets the inflater build fitting layout
    // params.
    View root = inflater.inflate(R.layout.fragment_dialog_women_cycle, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWomenCycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is btn_done, np_duration, tv_manage_time; if np_duration and tv_manage_time are both
      // absent, the message names np_duration.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.np_duration;
      // A view under np_duration of a type other than NumberPicker throws ClassCastException here
      // instead of being reported as missing.
      NumberPicker npDuration = ViewBindings.findChildViewById(rootView, id);
      if (npDuration == null) {
        break missingId;
      }

      id = R.id.tv_manage_time;
      TextView tvManageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTime == null) {
        break missingId;
      }

      // The root must be a CardView; the cast happens only after all three lookups pass.
      return new FragmentDialogWomenCycleBinding((CardView) rootView, btnDone, npDuration,
          tvManageTime);
    }
    // id still holds the failed lookup's id, which becomes a name such as
    // io.dalnovex.braceletone:id/np_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
