/*
 * Wraps the holder_family_item layout, a ConstraintLayout with two image views and two text views,
 * in an object with one field per view. inflate creates the views and passes the root to bind.
 * bind checks every required child and throws if any is absent, so a returned binding never holds
 * a null field.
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

public final class HolderFamilyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private HolderFamilyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
      @NonNull ImageView tvAvatar, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.tvAvatar = tvAvatar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_family_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFamilyItemBinding bind(@NonNull View rootView) {
    // The children are checked in the order btn_more, tv_avatar, tv_description, tv_name, and the
    // first one missing stops the search. If btn_more and tv_name are both absent, only btn_more
    // is reported.
    int id;
    missingId: {
      id = R.id.btn_more;
      // The lookup result is cast to the declared type, so an id placed on a view of another class
      // fails with a ClassCastException rather than reaching break.
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      ImageView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new HolderFamilyItemBinding((ConstraintLayout) rootView, btnMore, tvAvatar,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
