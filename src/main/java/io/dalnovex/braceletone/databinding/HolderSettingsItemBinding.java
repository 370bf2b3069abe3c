/*
 * Binds holder_settings_item, a ConstraintLayout row with three text views, a MaterialCheckBox and
 * a SwitchMaterial. inflate builds the row and passes it to bind. bind resolves all five children
 * by id and returns an instance holding them, or throws naming the first id it could not find.
 * Because every child is required, each row built this way carries both a checkbox and a switch.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnovex.braceletone.R;

public final class HolderSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required together with switchBox: a layout that drops either control makes bind throw, so both
   * must stay in the row.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final SwitchMaterial switchBox;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSwitchOption;

  private HolderSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull SwitchMaterial switchBox,
      @NonNull TextView tvItemName, @NonNull TextView tvOption, @NonNull TextView tvSwitchOption) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.switchBox = switchBox;
    this.tvItemName = tvItemName;
    this.tvOption = tvOption;
    this.tvSwitchOption = tvSwitchOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container layout parameters. A caller adding the row to
    // a list or layout must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gets layout parameters for that parent type. The separate
    // addView keeps the returned view as the row root, because attaching during inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.holder_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSettingsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of lookups is check box, switch, item name, option, switch option. If both the
      // switch and tv_option are missing, the message names switch_box.
      id = R.id.check_box;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.switch_box;
      SwitchMaterial switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_switch_option;
      TextView tvSwitchOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A root of
      // another type fails here with ClassCastException, not the missing-view exception.
      return new HolderSettingsItemBinding((ConstraintLayout) rootView, checkBox, switchBox,
          tvItemName, tvOption, tvSwitchOption);
    }
    // getResourceName turns the id of the failed lookup into a readable package-qualified name.
    // The message then names one missing view, never a list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
