/*
 * Binds the fragment_dialog_choice_watch layout: a CardView root containing two more CardViews,
 * two connect buttons, three ImageViews and three TextViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds all ten children by id, in alphabetical id order,
 * before calling the private constructor. All references are final and non-null once an instance
 * exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogChoiceWatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnConnectNewDevice;

  @NonNull
  public final AppCompatButton btnConnectNewKidDevice;

  /**
   * A nested CardView below the root, distinct from the one getRoot returns; the same holds for
   * cvAddKidDevice.
   */
  @NonNull
  public final CardView cvAddDevice;

  @NonNull
  public final CardView cvAddKidDevice;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivBg5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDevice;

  @NonNull
  public final TextView tvTitleKid;

  /**
   * bind passes its arguments in exactly this order. The parameters come in runs of one type (two
   * buttons, two CardViews, three ImageViews, three TextViews), so swapping two of the same type
   * still compiles but binds each field to the wrong view.
   */
  private FragmentDialogChoiceWatchBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnConnectNewDevice,
      @NonNull AppCompatButton btnConnectNewKidDevice, @NonNull CardView cvAddDevice,
      @NonNull CardView cvAddKidDevice, @NonNull ImageView ivBg3, @NonNull ImageView ivBg4,
      @NonNull ImageView ivBg5, @NonNull TextView tvTitle, @NonNull TextView tvTitleDevice,
      @NonNull TextView tvTitleKid) {
    this.rootView = rootView;
    this.btnConnectNewDevice = btnConnectNewDevice;
    this.btnConnectNewKidDevice = btnConnectNewKidDevice;
    this.cvAddDevice = cvAddDevice;
    this.cvAddKidDevice = cvAddKidDevice;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivBg5 = ivBg5;
    this.tvTitle = tvTitle;
    this.tvTitleDevice = tvTitleDevice;
    this.tvTitleKid = tvTitleKid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogChoiceWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root and adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChoiceWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below does any attaching,
    // which keeps the returned view this layout's root.
    View root = inflater.inflate(R.layout.fragment_dialog_choice_watch, parent, false);
    // attachToParent true with a null parent fails at addView, so a container is needed then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChoiceWatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_connect_new_device;
      AppCompatButton btnConnectNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNewDevice == null) {
        break missingId;
      }

      id = R.id.btn_connect_new_kid_device;
      AppCompatButton btnConnectNewKidDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNewKidDevice == null) {
        break missingId;
      }

      // The lookup starts below rootView, so a match is always a descendant of the root and never
      // the root CardView itself.
      id = R.id.cv_add_device;
      CardView cvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddDevice == null) {
        break missingId;
      }

      id = R.id.cv_add_kid_device;
      CardView cvAddKidDevice = ViewBindings.findChildViewById(rootView, id);
      if (cvAddKidDevice == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_4;
      ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.iv_bg_5;
      ImageView ivBg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg5 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_device;
      TextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      id = R.id.tv_title_kid;
      TextView tvTitleKid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKid == null) {
        break missingId;
      }

      // The root itself must be a CardView, or the cast throws ClassCastException.
      return new FragmentDialogChoiceWatchBinding((CardView) rootView, btnConnectNewDevice,
          btnConnectNewKidDevice, cvAddDevice, cvAddKidDevice, ivBg3, ivBg4, ivBg5, tvTitle,
          tvTitleDevice, tvTitleKid);
    }
    // With btn_connect_new_device checked first, a layout missing both it and tv_title_kid reports
    // only btn_connect_new_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
