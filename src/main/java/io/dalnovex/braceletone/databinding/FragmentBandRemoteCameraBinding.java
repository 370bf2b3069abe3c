/*
 * Gives typed, non-null access to the views of the fragment_band_remote_camera layout: three
 * ImageViews named as back, take-picture and toggle-camera buttons, and a CameraView from the
 * otaliastudios cameraview library. The inflate overloads create the tree and pass its root to
 * bind. bind finds the four children by id and stops at the first one that is absent.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import io.dalnovex.braceletone.R;

public final class FragmentBandRemoteCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTakePicture;

  @NonNull
  public final ImageView btnToggleCamera;

  @NonNull
  public final CameraView cameraView;

  private FragmentBandRemoteCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnTakePicture,
      @NonNull ImageView btnToggleCamera, @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTakePicture = btnTakePicture;
    this.btnToggleCamera = btnToggleCamera;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBandRemoteCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandRemoteCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards sends both cases through the same
    // bind call; a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_band_remote_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandRemoteCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so on a null result the break lands below with id
    // naming the missing view. For example, if btn_take_picture is absent, btnBack has already
    // been found, id is R.id.btn_take_picture, and the exception names that id.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      ImageView btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btn_toggle_camera;
      ImageView btnToggleCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleCamera == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type raises ClassCastException.
      return new FragmentBandRemoteCameraBinding((ConstraintLayout) rootView, btnBack,
          btnTakePicture, btnToggleCamera, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
