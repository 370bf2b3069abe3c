/*
 * Binds the bottom_sheet_safe_zone layout to typed fields: an add button, a SeekBar, five
 * TextViews and a plain view. bind checks each child in a fixed order and keeps the id of the one
 * being checked in id. It constructs the binding once every lookup succeeds, or throws with the
 * resource name of the first missing id. The root doubles as the bottomSheetSafeZone field.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class BottomSheetSafeZoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetSafeZone;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final SeekBar sbSlider;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View view;

  private BottomSheetSafeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetSafeZone, @NonNull AppCompatButton btnAdd,
      @NonNull SeekBar sbSlider, @NonNull TextView tvMinus, @NonNull TextView tvPlus,
      @NonNull TextView tvRadius, @NonNull TextView tvTimeLabel, @NonNull TextView tvTimeValue,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheetSafeZone = bottomSheetSafeZone;
    this.btnAdd = btnAdd;
    this.sbSlider = sbSlider;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvRadius = tvRadius;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTimeValue = tvTimeValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSafeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSafeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching, but it can still use parent for layout
    // parameters. The optional attach is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_safe_zone, parent, false);
    // With attachToParent true, parent is dereferenced, so a null parent then throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSafeZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException before
      // any child lookup.
      ConstraintLayout bottomSheetSafeZone = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Each null
      // result jumps out of the labelled block with id still naming that view.
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.sb_slider;
      SeekBar sbSlider = ViewBindings.findChildViewById(rootView, id);
      if (sbSlider == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new BottomSheetSafeZoneBinding((ConstraintLayout) rootView, bottomSheetSafeZone,
          btnAdd, sbSlider, tvMinus, tvPlus, tvRadius, tvTimeLabel, tvTimeValue, view);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
