/*
 * Finds the views of the fragment_timezone layout and keeps them in final fields: a container, a
 * RecyclerView, a SwitchCompat, two TextViews and a toolbar include wrapped in
 * ToolbarDefaultBinding. inflate creates the layout and hands its root to bind. bind checks each
 * id in order and throws on the first one missing.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentTimezoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the layout, kept apart from rootView, which is the layout's own
   * root.
   */
  @NonNull
  public final ConstraintLayout containerAuto;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat switchAuto;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvAutoSelected;

  private FragmentTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAuto, @NonNull ToolbarDefaultBinding include,
      @NonNull RecyclerView list, @NonNull SwitchCompat switchAuto, @NonNull TextView tvAuto,
      @NonNull TextView tvAutoSelected) {
    this.rootView = rootView;
    this.containerAuto = containerAuto;
    this.include = include;
    this.list = list;
    this.switchAuto = switchAuto;
    this.tvAuto = tvAuto;
    this.tvAutoSelected = tvAutoSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A true attachToParent then
    // attaches it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimezoneBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves the failing id in place for the throw
    // below.
    missingId: {
      id = R.id.container_auto;
      ConstraintLayout containerAuto = ViewBindings.findChildViewById(rootView, id);
      if (containerAuto == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped by ToolbarDefaultBinding.bind, and that binding is what the
      // field stores.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      SwitchCompat switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_auto_selected;
      TextView tvAutoSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSelected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTimezoneBinding((ConstraintLayout) rootView, containerAuto,
          binding_include, list, switchAuto, tvAuto, tvAutoSelected);
    }
    // Example: if container_auto is found but include is not, id equals R.id.include and the
    // message names package:id/include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
