/*
 * Gives typed access to the fragment_dialog_target layout: a CardView root with a done button, a
 * NumberPicker and a TextView. Both inflate overloads lead into bind, which finds each child by id
 * below the root. bind throws if any child cannot be found, so callers either get a complete
 * binding or none.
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

public final class FragmentDialogTargetBinding implements ViewBinding {
  /**
   * The card itself; it is not searched by bind, which looks only among its descendants.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final NumberPicker npTarget;

  @NonNull
  public final TextView tvTarget;

  /**
   * Kept private so that no instance can hold null views.
   */
  private FragmentDialogTargetBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDone,
      @NonNull NumberPicker npTarget, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.npTarget = npTarget;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument version with a null parent and false, leaving the card detached and
   * without parent-derived layout params.
   */
  @NonNull
  public static FragmentDialogTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_dialog_target, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first child checked; if the button is missing, the error names btn_done even when the
      // picker is also missing.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.np_target;
      // A view under np_target of another type throws ClassCastException at this assignment.
      NumberPicker npTarget = ViewBindings.findChildViewById(rootView, id);
      if (npTarget == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups succeed, so a wrong root type is reported only
      // when every child exists.
      return new FragmentDialogTargetBinding((CardView) rootView, btnDone, npTarget, tvTarget);
    }
    // Turns the numeric id of the first missing child into a full resource name like
    // io.dalnovex.braceletone:id/tv_target.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
