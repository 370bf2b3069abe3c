/*
 * Binds the holder_search_device layout, a ConstraintLayout with a connect button, an icon and two
 * text views. Both inflate overloads funnel into bind. bind requires all four children and returns
 * an instance that exposes them as public final fields, with getRoot returning the container.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConnect;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  private HolderSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConnect, @NonNull ImageView icon,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.icon = icon;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout parameters, so a caller
    // placing it into a list or layout has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. addView attaches separately because
    // inflating with true would return the parent, and bind must receive this root.
    View root = inflater.inflate(R.layout.holder_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run button, icon, address, name. With both text views missing, the message names
      // tvDeviceAddress, the earlier one.
      id = R.id.button_connect;
      AppCompatButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // These two ids are camel case while button_connect is snake case. Each lookup must match
      // the layout's id exactly, or it returns null and bind throws.
      id = R.id.tvDeviceAddress;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-ConstraintLayout root
      // surfaces as ClassCastException here.
      return new HolderSearchDeviceBinding((ConstraintLayout) rootView, buttonConnect, icon,
          tvDeviceAddress, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
