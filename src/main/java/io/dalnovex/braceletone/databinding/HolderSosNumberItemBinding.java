/*
 * Inflates or wraps the holder_sos_number_item layout and exposes its ConstraintLayout root plus
 * two image views and two text views as final fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the object only when all four are found.
 * Once built, an instance never changes, so callers read the fields directly.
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

public final class HolderSosNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final ImageView tvEditButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private HolderSosNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvAvatar, @NonNull ImageView tvEditButton, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvAvatar = tvAvatar;
    this.tvEditButton = tvEditButton;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSosNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSosNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.holder_sos_number_item, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSosNumberItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The four ids are tried in field order: avatar, edit button, name, number. Breaking out at
    // the first null leaves id on that view.
    missingId: {
      id = R.id.tv_avatar;
      ImageView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_edit_button;
      ImageView tvEditButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEditButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new HolderSosNumberItemBinding((ConstraintLayout) rootView, tvAvatar, tvEditButton,
          tvName, tvNumber);
    }
    // Turns the numeric id into its resource name; for example, a missing tv_name gives a message
    // ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
