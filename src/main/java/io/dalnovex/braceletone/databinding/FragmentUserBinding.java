/*
 * Finds the views of the fragment_user layout and keeps them in final fields: a done button, three
 * ImageViews, a RecyclerView, a TextView and a toolbar include wrapped in ToolbarDefaultBinding.
 * inflate creates the layout from R.layout.fragment_user and passes its root to bind. bind checks
 * each required id in a fixed order, throws naming the first one that is missing, and only then
 * builds the instance.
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

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarPlus;

  @NonNull
  public final ImageView ivIconEdit;

  @NonNull
  public final RecyclerView rvSettingsList;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull ToolbarDefaultBinding include, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarPlus, @NonNull ImageView ivIconEdit,
      @NonNull RecyclerView rvSettingsList, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPlus = ivAvatarPlus;
    this.ivIconEdit = ivIconEdit;
    this.rvSettingsList = rvSettingsList;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root LayoutParams for that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed. Only a
    // full set of found views reaches the return.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view becomes the root of a ToolbarDefaultBinding, which is stored in place of
      // the view.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_plus;
      ImageView ivAvatarPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlus == null) {
        break missingId;
      }

      id = R.id.iv_icon_edit;
      ImageView ivIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEdit == null) {
        break missingId;
      }

      id = R.id.rv_settings_list;
      RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsList == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new FragmentUserBinding((ConstraintLayout) rootView, btnDone, binding_include, ivAvatar,
          ivAvatarPlus, ivIconEdit, rvSettingsList, tvUserName);
    }
    // Example: if btn_done and include are found but iv_avatar is not, id equals R.id.iv_avatar,
    // and getResourceName gives package:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because the ids after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
