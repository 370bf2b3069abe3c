/*
 * Gives typed access to the views of fragment_remote_camera_kids: a photo button, an included
 * toolbar wrapped in ToolbarDefaultBinding, and a list. inflate creates the tree and passes it to
 * bind. bind finds the three children in order and either returns a fully filled instance or
 * throws with the name of the first missing ID.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentRemoteCameraKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * Nested binding made from the child with ID include, so the toolbar's inner views are fields of
   * this object.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView rvPhotos;

  private FragmentRemoteCameraKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTakePhoto, @NonNull ToolbarDefaultBinding include,
      @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.include = include;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteCameraKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteCameraKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params. Attaching is then done by hand
    // when requested, so the same bind call follows in both cases.
    View root = inflater.inflate(R.layout.fragment_remote_camera_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteCameraKidsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; on failure it is still set to the one that was not found, and
    // the throw uses it.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw. For example, if
    // btn_take_photo is present but rv_photos is absent, the toolbar binding is still built, then
    // discarded, and rv_photos is reported.
    missingId: {
      id = R.id.btn_take_photo;
      AppCompatButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is found. A view missing inside the toolbar throws from
      // this nested call.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new FragmentRemoteCameraKidsBinding((ConstraintLayout) rootView, btnTakePhoto,
          binding_include, rvPhotos);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
