/*
 * Turns a card dialog layout containing an add button and a text view into a holder with non-null
 * typed fields. inflate builds the layout and hands it to bind. Bind checks btn_add and then
 * tv_change_name, and returns the holder or throws with the resource name of the first ID not
 * found.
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

public final class FragmentDialogNoKidProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the view with ID btn_add; bind's check means it is never null on a returned instance.
   */
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView tvChangeName;

  private FragmentDialogNoKidProfileBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAdd, @NonNull TextView tvChangeName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvChangeName = tvChangeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNoKidProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNoKidProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_no_kid_profile, parent, false);
    if (attachToParent) {
      // The manual addView replaces attachToRoot, so the returned root is always the card and
      // never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNoKidProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      return new FragmentDialogNoKidProfileBinding((CardView) rootView, btnAdd, tvChangeName);
    }
    // Only reached through a break, which leaves id at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
