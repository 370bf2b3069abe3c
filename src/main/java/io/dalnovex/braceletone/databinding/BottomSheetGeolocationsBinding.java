/*
 * Binds the bottom_sheet_geolocations layout to typed view fields. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root itself is cast to
 * ConstraintLayout and is also exposed as bottomSheetGeolocations.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class BottomSheetGeolocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind passes the cast root in both places.
   */
  @NonNull
  public final ConstraintLayout bottomSheetGeolocations;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rwGeolocations;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View view;

  private BottomSheetGeolocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetGeolocations, @NonNull ProgressBar progress,
      @NonNull RecyclerView rwGeolocations, @NonNull TextView tvEmpty, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetGeolocations = bottomSheetGeolocations;
    this.progress = progress;
    this.rwGeolocations = rwGeolocations;
    this.tvEmpty = tvEmpty;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGeolocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGeolocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens just below, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_geolocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGeolocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout bottomSheetGeolocations = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first null, leaving id set to the missing
      // view's id.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rw_geolocations;
      RecyclerView rwGeolocations = ViewBindings.findChildViewById(rootView, id);
      if (rwGeolocations == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BottomSheetGeolocationsBinding((ConstraintLayout) rootView,
          bottomSheetGeolocations, progress, rwGeolocations, tvEmpty, view);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
