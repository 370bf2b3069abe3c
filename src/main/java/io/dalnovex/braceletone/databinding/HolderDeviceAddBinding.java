/*
 * Binds the holder_device_add layout, whose CardView root holds an image. Both inflate methods
 * lead to bind, which looks up only the image child; the card field is the root itself, not a
 * separate child.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderDeviceAddBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than from a lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  private HolderDeviceAddBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDeviceAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root view itself, so it is taken by a cast rather than a child lookup. The
      // cast throws ClassCastException on any other root type, and it never triggers the
      // missing-ID path.
      CardView card = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new HolderDeviceAddBinding((CardView) rootView, card, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
