/*
 * Binds the online_status layout, whose root is itself an ImageView. The onlineStatus field and
 * getRoot return the same object, so there is no child lookup and bind only checks for null and
 * casts.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalnovex.braceletone.R;

public final class OnlineStatusBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView onlineStatus;

  private OnlineStatusBinding(@NonNull ImageView rootView, @NonNull ImageView onlineStatus) {
    this.rootView = rootView;
    this.onlineStatus = onlineStatus;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineStatusBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as the onlineStatus view; a root of any other type throws
    // ClassCastException.
    ImageView onlineStatus = (ImageView) rootView;

    return new OnlineStatusBinding((ImageView) rootView, onlineStatus);
  }
}
