/*
 * Holds typed references to a card dialog layout with a done button, a number picker and a text
 * view. inflate creates the layout and passes its root to bind. Bind resolves the three children
 * by ID and builds the holder, or throws a NullPointerException naming the first ID not found.
 * Nothing here sets picker ranges or values; the holder only exposes the views.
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

public final class FragmentDialogGrowthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Bound as-is from the layout, so whatever range and value it carries come from the layout or
   * from the caller.
   */
  @NonNull
  public final NumberPicker npGrowth;

  @NonNull
  public final TextView tvGrowth;

  private FragmentDialogGrowthBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDone,
      @NonNull NumberPicker npGrowth, @NonNull TextView tvGrowth) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.npGrowth = npGrowth;
    this.tvGrowth = tvGrowth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the card's layout attributes resolve against it, while attachToRoot
    // stays false so the call returns the card rather than parent.
    View root = inflater.inflate(R.layout.fragment_dialog_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGrowthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Reached only if btn_done was found; a missing np_growth stops the lookups here and leaves
      // tv_growth untried.
      id = R.id.np_growth;
      NumberPicker npGrowth = ViewBindings.findChildViewById(rootView, id);
      if (npGrowth == null) {
        break missingId;
      }

      id = R.id.tv_growth;
      TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      return new FragmentDialogGrowthBinding((CardView) rootView, btnDone, npGrowth, tvGrowth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
