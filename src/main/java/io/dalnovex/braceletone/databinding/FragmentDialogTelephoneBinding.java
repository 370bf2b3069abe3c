/*
 * Binds the fragment_dialog_telephone layout: a CardView root with a button, an AppCompatEditText
 * and two TextView children. inflate produces the view tree and passes its root to bind. bind
 * resolves the four children in a fixed order and builds the object only when every lookup
 * succeeds. A missing child ends in a NullPointerException naming its id.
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

public final class FragmentDialogTelephoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and the same view the caller passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatEditText etTelephone;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * tvChangeName and tvSubtitle are both TextView, so swapping their order here or in bind would
   * compile and quietly mix them up.
   */
  private FragmentDialogTelephoneBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatEditText etTelephone,
      @NonNull TextView tvChangeName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etTelephone = etTelephone;
    this.tvChangeName = tvChangeName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params come from a container and the card is
   * returned unattached.
   */
  @NonNull
  public static FragmentDialogTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; the parent is used only to build layout params for the
    // card.
    View root = inflater.inflate(R.layout.fragment_dialog_telephone, parent, false);
    if (attachToParent) {
      // Adding to the parent happens here only when asked; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTelephoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The four lookups run btn_done, et_telephone, tv_change_name, tv_subtitle. If et_telephone
      // and tv_subtitle are both missing, the message names et_telephone, because the break
      // happens at the first failure.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      // A view with this id that is not an AppCompatEditText throws ClassCastException at this
      // assignment.
      AppCompatEditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve, so a non-CardView root throws
      // ClassCastException only then.
      return new FragmentDialogTelephoneBinding((CardView) rootView, btnDone, etTelephone,
          tvChangeName, tvSubtitle);
    }
    // Builds the message from the full resource name of the first missing id, for example
    // io.dalnovex.braceletone:id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
