/*
 * Provides non-null typed access to a card dialog layout with cancel and send buttons, an editable
 * text field and a text view. inflate produces the layout and routes its root through bind. Bind
 * resolves the four children by ID in order and constructs the holder, or throws naming the first
 * one it could not find. The fields are final, so the views stay fixed for the life of the holder.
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

public final class FragmentDialogKidsEmergencyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * Its current text is read through this reference directly; the holder keeps no copy of it.
   */
  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final TextView tvChangeName;

  private FragmentDialogKidsEmergencyBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull AppCompatEditText etMessage, @NonNull TextView tvChangeName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.tvChangeName = tvChangeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKidsEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card is returned unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKidsEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_kids_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKidsEmergencyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // The order is btn_cancel, btn_send, et_message, tv_change_name; a layout lacking both
    // et_message and tv_change_name reports et_message.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      return new FragmentDialogKidsEmergencyBinding((CardView) rootView, btnCancel, btnSend,
          etMessage, tvChangeName);
    }
    // id still holds the failed lookup's ID here, because every break comes right after that ID
    // was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
