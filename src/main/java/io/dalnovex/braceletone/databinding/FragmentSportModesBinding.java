/*
 * Holds references to the views of the fragment_sport_modes layout: a done button, a back image, a
 * RecyclerView list and a row of text views. inflate loads the layout and passes its root to bind.
 * bind looks up all eight IDs in a fixed order, stops at the first missing one and reports it by
 * resource name. Unlike the toolbars in the other screens, the toolbar here is a plain TextView,
 * not a nested binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentSportModesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView sportModesList;

  /**
   * A TextView, not an included binding, so it is found and stored directly like the other text
   * views.
   */
  @NonNull
  public final TextView toolbarSportModes;

  /**
   * tvSelected, tvSelectedFrom, tvSelectedMax and tvSelectedQuantity are all required; bind throws
   * if any one of them is missing from the layout.
   */
  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSelectedFrom;

  @NonNull
  public final TextView tvSelectedMax;

  @NonNull
  public final TextView tvSelectedQuantity;

  private FragmentSportModesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ImageView ivBack,
      @NonNull RecyclerView sportModesList, @NonNull TextView toolbarSportModes,
      @NonNull TextView tvSelected, @NonNull TextView tvSelectedFrom,
      @NonNull TextView tvSelectedMax, @NonNull TextView tvSelectedQuantity) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.sportModesList = sportModesList;
    this.toolbarSportModes = toolbarSportModes;
    this.tvSelected = tvSelected;
    this.tvSelectedFrom = tvSelectedFrom;
    this.tvSelectedMax = tvSelectedMax;
    this.tvSelectedQuantity = tvSelectedQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_sport_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportModesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the ID it was seeking; the
    // constructor call at the end runs only if all eight were found.
    missingId: {
      // btn_done is checked first, so a layout missing several views reports btn_done before any
      // later ID.
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sport_modes_list;
      // Only the RecyclerView reference is stored; setting up its adapter and layout manager is
      // left to the caller.
      RecyclerView sportModesList = ViewBindings.findChildViewById(rootView, id);
      if (sportModesList == null) {
        break missingId;
      }

      id = R.id.toolbar_sport_modes;
      TextView toolbarSportModes = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSportModes == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_selected_from;
      TextView tvSelectedFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFrom == null) {
        break missingId;
      }

      id = R.id.tv_selected_max;
      TextView tvSelectedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMax == null) {
        break missingId;
      }

      id = R.id.tv_selected_quantity;
      TextView tvSelectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedQuantity == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view with any other root type throws
      // ClassCastException after the lookups.
      return new FragmentSportModesBinding((ConstraintLayout) rootView, btnDone, ivBack,
          sportModesList, toolbarSportModes, tvSelected, tvSelectedFrom, tvSelectedMax,
          tvSelectedQuantity);
    }
    // Resolves the recorded ID to its full resource name so the exception identifies the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
