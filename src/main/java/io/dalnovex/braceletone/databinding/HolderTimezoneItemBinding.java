/*
 * Binds the holder_timezone_item layout, giving typed access to its ConstraintLayout root and the
 * two text views gmt and title. Inflation always runs through bind, which resolves gmt and then
 * title by id, and either returns a fully populated instance or throws naming the first absent
 * view.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderTimezoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gmt;

  @NonNull
  public final TextView title;

  private HolderTimezoneItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gmt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.gmt = gmt;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTimezoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTimezoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.holder_timezone_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTimezoneItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gmt;
      TextView gmt = ViewBindings.findChildViewById(rootView, id);
      if (gmt == null) {
        break missingId;
      }

      // Reached only after gmt was found, so a failure from here on reports title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderTimezoneItemBinding((ConstraintLayout) rootView, gmt, title);
    }
    // The NullPointerException carries the resource name; when gmt is absent, the message ends in
    // ":id/gmt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
