/*
 * Wraps a card dialog layout holding one button and one text view, giving callers direct non-null
 * references. inflate builds the layout, optionally attaches it, and hands the root to bind. Bind
 * checks both children and only then calls the private constructor, so a returned instance never
 * holds a null view.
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

public final class FragmentDialogGeneralWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextView tvTarget;

  private FragmentDialogGeneralWarningBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGeneralWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is inflated detached, and its layout attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGeneralWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_general_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGeneralWarningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // btn_done is checked before tv_target, so when both are absent the error names btn_done.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Succeeds only when the root passed in is a CardView; otherwise the cast throws
      // ClassCastException.
      return new FragmentDialogGeneralWarningBinding((CardView) rootView, btnDone, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
