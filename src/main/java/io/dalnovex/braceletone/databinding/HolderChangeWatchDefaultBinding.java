/*
 * Binds the holder_change_watch_default layout, giving typed access to an icon and two text views,
 * for a serial and a watch name, under a ConstraintLayout root. A view becomes this binding only
 * through bind, which both inflate methods call after inflating. bind resolves icon, tv_serial and
 * tv_watch_name in that order and aborts at the first one that is absent.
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

public final class HolderChangeWatchDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvWatchName;

  private HolderChangeWatchDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvSerial, @NonNull TextView tvWatchName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvSerial = tvSerial;
    this.tvWatchName = tvWatchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChangeWatchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChangeWatchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply the root's layout params
    // while attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.holder_change_watch_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChangeWatchDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, leaving the block early keeps the missing ID for the
    // exception message; with both text views missing, only tv_serial is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_watch_name;
      TextView tvWatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchName == null) {
        break missingId;
      }

      return new HolderChangeWatchDefaultBinding((ConstraintLayout) rootView, icon, tvSerial,
          tvWatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
