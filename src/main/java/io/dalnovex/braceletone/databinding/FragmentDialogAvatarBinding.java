/*
 * Binds the fragment_dialog_avatar layout, a CardView root with two TextViews. inflate inflates
 * the layout and optionally adds it to a parent, then bind finds both TextViews by id and builds
 * the instance with them.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogAvatarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCapturePicture;

  @NonNull
  public final TextView tvChoose;

  private FragmentDialogAvatarBinding(@NonNull CardView rootView,
      @NonNull TextView tvCapturePicture, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.tvCapturePicture = tvCapturePicture;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent while keeping it the returned view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // tv_capture_picture is checked before tv_choose, so if both are missing the exception names
      // tv_capture_picture.
      id = R.id.tv_capture_picture;
      TextView tvCapturePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturePicture == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new FragmentDialogAvatarBinding((CardView) rootView, tvCapturePicture, tvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
