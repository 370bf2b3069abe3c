/*
 * Gives typed, non-null references to the views of the fragment_profile_kids layout, whose root is
 * a RelativeLayout. inflate creates the tree and passes it to bind. bind looks up each required id
 * and wraps the view under include in a ToolbarDefaultBinding. It builds the instance only when
 * every view is present; otherwise it throws a NullPointerException naming the first missing id.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentProfileKidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * A nested binding rather than a View. It wraps whatever view was found under the include id.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarPlus;

  @NonNull
  public final EditText pkEmail;

  @NonNull
  public final EditText pkFirstName;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private FragmentProfileKidsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ToolbarDefaultBinding include,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarPlus, @NonNull EditText pkEmail,
      @NonNull EditText pkFirstName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivAvatarPlus = ivAvatarPlus;
    this.pkEmail = pkEmail;
    this.pkFirstName = pkFirstName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentProfileKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that bind receives the layout's own root. parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileKidsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The lookup order decides which id is reported when several are missing: the first one in
    // this sequence wins.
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
      // This runs before the avatar and text lookups, so an exception from the nested bind
      // surfaces even when later views are also missing.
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

      id = R.id.pk_email;
      EditText pkEmail = ViewBindings.findChildViewById(rootView, id);
      if (pkEmail == null) {
        break missingId;
      }

      id = R.id.pk_firstName;
      EditText pkFirstName = ViewBindings.findChildViewById(rootView, id);
      if (pkFirstName == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentProfileKidsBinding((RelativeLayout) rootView, btnDone, binding_include,
          ivAvatar, ivAvatarPlus, pkEmail, pkFirstName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
