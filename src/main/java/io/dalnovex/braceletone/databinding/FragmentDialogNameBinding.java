/*
 * Binds a card dialog layout with a done button, an edit text and a text view to typed fields. The
 * inflate overloads create the layout and pass its root to bind, which fetches btn_done,
 * et_change_name and tv_change_name in turn. The holder is returned only when all three exist and
 * the root is a CardView; otherwise an exception is thrown.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The editable field of the dialog; the holder exposes it but neither reads nor sets its text.
   */
  @NonNull
  public final AppCompatEditText etChangeName;

  @NonNull
  public final TextView tvChangeName;

  private FragmentDialogNameBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatEditText etChangeName, @NonNull TextView tvChangeName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etChangeName = etChangeName;
    this.tvChangeName = tvChangeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested, because the returned view must be the
    // card for bind to cast and search.
    View root = inflater.inflate(R.layout.fragment_dialog_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_change_name;
      AppCompatEditText etChangeName = ViewBindings.findChildViewById(rootView, id);
      if (etChangeName == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails only if the layout's root is not a CardView.
      return new FragmentDialogNameBinding((CardView) rootView, btnDone, etChangeName, tvChangeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
