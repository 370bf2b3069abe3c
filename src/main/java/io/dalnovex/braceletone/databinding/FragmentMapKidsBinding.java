/*
 * Keeps typed references to the views of the fragment_map_kids layout so callers do not repeat ID
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds every
 * required child in a fixed order and then creates the object in one private constructor call. Two
 * of the children are wrapped in nested binding objects built from their own roots, so the views
 * inside them are reached through those objects. If any required ID is missing from the tree, bind
 * throws rather than returning a partial object, so every public field is non-null once an
 * instance exists.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import org.osmdroid.views.MapView;

import io.dalnovex.braceletone.R;

public final class FragmentMapKidsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetGeolocationsBinding bottomSheetGeolocations;

  @NonNull
  public final BottomSheetSafeZoneBinding bottomSheetSafeZone;

  @NonNull
  public final FloatingActionButton fabLocationPin;

  @NonNull
  public final FloatingActionButton fabPhoneLocationPin;

  @NonNull
  public final FloatingActionButton fabTrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayoutControls;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textViewTitle;

  private FragmentMapKidsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetGeolocationsBinding bottomSheetGeolocations,
      @NonNull BottomSheetSafeZoneBinding bottomSheetSafeZone,
      @NonNull FloatingActionButton fabLocationPin,
      @NonNull FloatingActionButton fabPhoneLocationPin, @NonNull FloatingActionButton fabTrack,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayoutControls,
      @NonNull MapView mapView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bottomSheetGeolocations = bottomSheetGeolocations;
    this.bottomSheetSafeZone = bottomSheetSafeZone;
    this.fabLocationPin = fabLocationPin;
    this.fabPhoneLocationPin = fabPhoneLocationPin;
    this.fabTrack = fabTrack;
    this.ivBack = ivBack;
    this.linearLayoutControls = linearLayoutControls;
    this.mapView = mapView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done in a separate step so the same bind call handles both flag values. A true
    // flag needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_map_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it holds the ID that failed. Only the
    // first missing ID in this order is reported. For example, if both fab_track and map_view are
    // absent, the message names fab_track.
    missingId: {
      id = R.id.bottom_sheet_geolocations;
      View bottomSheetGeolocations = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGeolocations == null) {
        break missingId;
      }
      // The nested bind runs only after its root is found. It may throw for a view missing inside
      // the sheet, before the outer lookups go on.
      BottomSheetGeolocationsBinding binding_bottomSheetGeolocations = BottomSheetGeolocationsBinding.bind(bottomSheetGeolocations);

      id = R.id.bottom_sheet_safe_zone;
      View bottomSheetSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSafeZone == null) {
        break missingId;
      }
      BottomSheetSafeZoneBinding binding_bottomSheetSafeZone = BottomSheetSafeZoneBinding.bind(bottomSheetSafeZone);

      id = R.id.fab_location_pin;
      FloatingActionButton fabLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (fabLocationPin == null) {
        break missingId;
      }

      id = R.id.fab_phone_location_pin;
      FloatingActionButton fabPhoneLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (fabPhoneLocationPin == null) {
        break missingId;
      }

      id = R.id.fab_track;
      FloatingActionButton fabTrack = ViewBindings.findChildViewById(rootView, id);
      if (fabTrack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_layout_controls;
      LinearLayout linearLayoutControls = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentMapKidsBinding((CoordinatorLayout) rootView,
          binding_bottomSheetGeolocations, binding_bottomSheetSafeZone, fabLocationPin,
          fabPhoneLocationPin, fabTrack, ivBack, linearLayoutControls, mapView, textViewTitle);
    }
    // Turns the numeric ID left over from the failed lookup into its resource name, so the message
    // says which view is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
