/*
 * Wraps the fragment_dialog_weight layout: a CardView root with a done button, a NumberPicker and
 * a TextView. inflate builds the views and forwards the root to bind. bind resolves each child by
 * id in a fixed order and returns a binding only when all three exist.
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

public final class FragmentDialogWeightBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed as a CardView through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private; bind calls it only after every child lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentDialogWeightBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDone,
      @NonNull NumberPicker npWeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.npWeight = npWeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument version with a null parent and false: the card comes back detached,
   * and no layout params are built from a container.
   */
  @NonNull
  public static FragmentDialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is always inflated unattached; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_weight, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null and attachToParent true this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both btn_done and np_weight reports btn_done.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.np_weight;
      // A view under np_weight that is not a NumberPicker throws ClassCastException here instead
      // of taking the missing-view path.
      NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new FragmentDialogWeightBinding((CardView) rootView, btnDone, npWeight, tvWeight);
    }
    // The first missing id becomes a full resource name, for example
    // io.dalnovex.braceletone:id/tv_weight, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
