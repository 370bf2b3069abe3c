/*
 * Wraps the holder_geolocation_item layout, a ConstraintLayout with an icon and two text views, in
 * an object holding typed references to them. inflate builds the tree, and bind resolves the three
 * children by id. bind returns only when all three are found, and otherwise throws a
 * NullPointerException that names the missing id.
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

public final class HolderGeolocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconGeolocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  private HolderGeolocationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconGeolocation, @NonNull TextView tvAddress, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivIconGeolocation = ivIconGeolocation;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGeolocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGeolocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView below then does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_geolocation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGeolocationItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was just looked up. For example, with
    // iv_icon_geolocation and tv_address present but tv_date absent, the exception names tv_date.
    missingId: {
      id = R.id.iv_icon_geolocation;
      ImageView ivIconGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (ivIconGeolocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after every child is found.
      return new HolderGeolocationItemBinding((ConstraintLayout) rootView, ivIconGeolocation,
          tvAddress, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
