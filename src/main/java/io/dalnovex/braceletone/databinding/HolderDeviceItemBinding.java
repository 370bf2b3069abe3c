/*
 * Wraps the holder_device_item layout, a CardView holding a menu button, an icon, a LinearLayout
 * and two text views, so callers get one typed field per view. Both inflate methods build the view
 * tree and pass its root to bind. bind finds each child by id and either returns a filled binding
 * or throws, naming the first id it could not find.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderDeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind takes the root itself
   * for this field instead of searching for it.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageButton deviceMenu;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  private HolderDeviceItemBinding(@NonNull CardView rootView, @NonNull CardView card1,
      @NonNull ImageButton deviceMenu, @NonNull ImageView icon, @NonNull LinearLayout lin,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.card1 = card1;
    this.deviceMenu = deviceMenu;
    this.icon = icon;
    this.lin = lin;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // leaving the attach step below. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.holder_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceItemBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails here with a ClassCastException, before any child lookup.
    CardView card1 = (CardView) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing.
    // For example, if device_menu and icon exist but lin does not, the message names lin.
    missingId: {
      id = R.id.device_menu;
      ImageButton deviceMenu = ViewBindings.findChildViewById(rootView, id);
      if (deviceMenu == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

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

      return new HolderDeviceItemBinding((CardView) rootView, card1, deviceMenu, icon, lin,
          tvDeviceAddress, tvDeviceName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
