/*
 * Binds the holder_change_watch_kid layout: a ConstraintLayout root with an icon and a kid-name
 * text view. Either inflate overload ends in bind, which requires both children. If one is absent,
 * bind throws a NullPointerException naming the first one not found, checking icon before
 * tv_kid_name.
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

public final class HolderChangeWatchKidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvKidName;

  private HolderChangeWatchKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvKidName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvKidName = tvKidName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChangeWatchKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChangeWatchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root joins parent through addView when
    // attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.holder_change_watch_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChangeWatchKidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_kid_name;
      TextView tvKidName = ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      // Both children were found; the cast assumes a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new HolderChangeWatchKidBinding((ConstraintLayout) rootView, icon, tvKidName);
    }
    // id is the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
