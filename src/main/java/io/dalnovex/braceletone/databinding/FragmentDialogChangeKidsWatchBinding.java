/*
 * Binds the fragment_dialog_change_kids_watch layout: a CardView root with cancel and switch
 * buttons, a RecyclerView and a title TextView. inflate produces the view tree and hands its root
 * to bind. bind resolves all four children by id and passes them to the private constructor, so
 * every public field is non-null on a returned instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogChangeKidsWatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSwitch;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWatch;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogChangeKidsWatchBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSwitch,
      @NonNull RecyclerView rvWatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.rvWatch = rvWatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChangeKidsWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller receives a detached root and attaches getRoot() wherever
    // the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChangeKidsWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so bind is always given this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_dialog_change_kids_watch, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChangeKidsWatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      AppCompatButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.rv_watch;
      RecyclerView rvWatch = ViewBindings.findChildViewById(rootView, id);
      if (rvWatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a CardView; otherwise the cast throws ClassCastException.
      return new FragmentDialogChangeKidsWatchBinding((CardView) rootView, btnCancel, btnSwitch,
          rvWatch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
