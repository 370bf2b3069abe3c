/*
 * Wraps the holder_white_list layout: a ConstraintLayout root with two image views and one number
 * text view. The short inflate overload delegates to the long one with no parent. That overload
 * inflates, optionally attaches, and hands the root to bind. bind resolves the three children in
 * declaration order and fails fast on the first missing id, so a returned instance never holds a
 * null field.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditButton;

  @NonNull
  public final TextView tvNumber;

  private HolderWhiteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEditButton, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEditButton = ivEditButton;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_white_list, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the item's own view; a null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWhiteListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order matters only for the error. If both iv_avatar and tv_number are missing,
    // iv_avatar is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_button;
      ImageView ivEditButton = ViewBindings.findChildViewById(rootView, id);
      if (ivEditButton == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException when the view passed in has
      // another type.
      return new HolderWhiteListBinding((ConstraintLayout) rootView, ivAvatar, ivEditButton,
          tvNumber);
    }
    // For example, a missing iv_edit_button gives a message ending in ":id/iv_edit_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
