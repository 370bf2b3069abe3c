/*
 * Wraps the fragment_dialog_remote_shutdown layout in typed references: a CardView root holding
 * two AppCompatButton views and one TextView. Callers either use inflate, which builds the view
 * tree and passes its root to bind, or call bind on a tree they already hold. bind looks up each
 * child by id in a fixed order. It either returns an instance with every field set or throws, so a
 * returned object never holds a null view.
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

public final class FragmentDialogRemoteShutdownBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnShutdown;

  @NonNull
  public final TextView tvShutdown;

  /**
   * Private, so bind is the only way to get an instance. btnCancel and btnShutdown share a type,
   * so swapping them here would still compile.
   */
  private FragmentDialogRemoteShutdownBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnShutdown,
      @NonNull TextView tvShutdown) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShutdown = btnShutdown;
    this.tvShutdown = tvShutdown;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not build layout params from the XML root, and the card
   * stays detached.
   */
  @NonNull
  public static FragmentDialogRemoteShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemoteShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is
    // always done in the next step, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.fragment_dialog_remote_shutdown, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemoteShutdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so if both buttons are missing the error names
      // btn_cancel, not btn_shutdown.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_shutdown;
      AppCompatButton btnShutdown = ViewBindings.findChildViewById(rootView, id);
      if (btnShutdown == null) {
        break missingId;
      }

      id = R.id.tv_shutdown;
      TextView tvShutdown = ViewBindings.findChildViewById(rootView, id);
      if (tvShutdown == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a CardView
      // throws ClassCastException here.
      return new FragmentDialogRemoteShutdownBinding((CardView) rootView, btnCancel, btnShutdown,
          tvShutdown);
    }
    // Converts the int id into a readable full name such as io.dalnovex.braceletone:id/tv_shutdown
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
