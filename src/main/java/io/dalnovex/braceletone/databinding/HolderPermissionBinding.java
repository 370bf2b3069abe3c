/*
 * Wraps the holder_permission layout, a LinearLayout whose only required child is a SwitchCompat.
 * It offers the same inflate-then-bind path as the other holders and throws when the switch cannot
 * be found.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat sText;

  private HolderPermissionBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat sText) {
    this.rootView = rootView;
    this.sText = sText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the return value the new root, because
    // attaching during inflate would return the parent instead.
    View root = inflater.inflate(R.layout.holder_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.s_text;
      SwitchCompat sText = ViewBindings.findChildViewById(rootView, id);
      if (sText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the switch is found. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new HolderPermissionBinding((LinearLayout) rootView, sText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
