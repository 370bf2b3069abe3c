/*
 * Exposes a card dialog layout with two buttons and a text view as typed, non-null fields. Callers
 * get an instance only through inflate or bind. inflate inflates the layout detached, attaches it
 * when asked, then defers to bind. Bind finds btn_delete, btn_edit and tv_change_name in that
 * order and fails with the first absent resource name.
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

public final class FragmentDialogKidsContactsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Both buttons share the AppCompatButton type, so only the ID separates them; swapping the IDs
   * in bind would silently swap the fields.
   */
  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final TextView tvChangeName;

  private FragmentDialogKidsContactsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnEdit,
      @NonNull TextView tvChangeName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvChangeName = tvChangeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKidsContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKidsContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_kids_contacts, parent, false);
    // When true, the card is added as the parent's last child, keeping the layout params computed
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKidsContactsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      // Only reached once all three lookups returned non-null; the root itself is cast, so it must
      // be a CardView.
      return new FragmentDialogKidsContactsBinding((CardView) rootView, btnDelete, btnEdit,
          tvChangeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
