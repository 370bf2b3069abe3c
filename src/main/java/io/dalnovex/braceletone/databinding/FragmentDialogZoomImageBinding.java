/*
 * Wraps the zoom-image dialog layout, a CardView root holding two ImageViews and a date TextView,
 * in a holder whose fields are filled once by bind. inflate builds the view tree and delegates to
 * bind, so every route yields either a complete binding or an exception naming the missing view.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogZoomImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  private FragmentDialogZoomImageBinding(@NonNull CardView rootView, @NonNull ImageView ibClose,
      @NonNull ImageView ivImage, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogZoomImageBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Lookups run in field order ib_close, iv_image, tv_date, so when several views are absent
    // only the first is reported.
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new FragmentDialogZoomImageBinding((CardView) rootView, ibClose, ivImage, tvDate);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the exception
    // names the view, e.g. ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
