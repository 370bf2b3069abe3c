/*
 * Binds the holder_change_watch_add layout, keeping its ConstraintLayout root, an ImageView and a
 * name TextView. Both inflate methods inflate the layout without attaching and then defer to bind.
 * bind checks imageView before tv_kid_name and throws a NullPointerException naming the first one
 * that is absent.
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

public final class HolderChangeWatchAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvKidName;

  private HolderChangeWatchAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvKidName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvKidName = tvKidName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChangeWatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChangeWatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent must
    // be non-null whenever it is true.
    View root = inflater.inflate(R.layout.holder_change_watch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChangeWatchAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_kid_name;
      TextView tvKidName = ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of a type other than ConstraintLayout
      // fails the cast with ClassCastException.
      return new HolderChangeWatchAddBinding((ConstraintLayout) rootView, imageView, tvKidName);
    }
    // id still holds the lookup that returned null, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
