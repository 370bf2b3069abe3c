/*
 * Binds the empty-state screen, a CoordinatorLayout root holding a toolbar, a card, a
 * ConstraintLayout, an image, two connect buttons and two title texts. Unlike the other fields,
 * rootLayout is not looked up: bind stores the root itself in it, so rootLayout and getRoot()
 * return the same object. inflate builds the tree and defers to bind, which throws on the first of
 * eight ID lookups that fails.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnConnectNewDevice;

  @NonNull
  public final AppCompatButton btnConnectNewKidDevice;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageViewplaces;

  /**
   * Same object as rootView, so the root can be reached as a public field as well as through
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleDevice;

  @NonNull
  public final TextView tvTitleKid;

  private FragmentEmptyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnConnectNewDevice, @NonNull AppCompatButton btnConnectNewKidDevice,
      @NonNull CardView cardView, @NonNull ConstraintLayout content, @NonNull ImageView imageViewplaces,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitleDevice,
      @NonNull TextView tvTitleKid) {
    this.rootView = rootView;
    this.btnConnectNewDevice = btnConnectNewDevice;
    this.btnConnectNewKidDevice = btnConnectNewKidDevice;
    this.cardView = cardView;
    this.content = content;
    this.imageViewplaces = imageViewplaces;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvTitleDevice = tvTitleDevice;
    this.tvTitleKid = tvTitleKid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached so bind receives the layout's own root; when attachToParent is
   * true the root is added to parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Each lookup first sets id, so after any break id names the view that was missing; e.g. with
    // both buttons present but cardView absent, the message ends in id/cardView.
    missingId: {
      id = R.id.btn_connect_new_device;
      AppCompatButton btnConnectNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNewDevice == null) {
        break missingId;
      }

      id = R.id.btn_connect_new_kid_device;
      AppCompatButton btnConnectNewKidDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNewKidDevice == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageViewplaces;
      ImageView imageViewplaces = ViewBindings.findChildViewById(rootView, id);
      if (imageViewplaces == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById skips the
      // view it is given; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_device;
      TextView tvTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevice == null) {
        break missingId;
      }

      id = R.id.tv_title_kid;
      TextView tvTitleKid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKid == null) {
        break missingId;
      }

      // rootView is cast twice, here and for rootLayout, so both fields end up pointing at one
      // CoordinatorLayout.
      return new FragmentEmptyBinding((CoordinatorLayout) rootView, btnConnectNewDevice,
          btnConnectNewKidDevice, cardView, content, imageViewplaces, rootLayout, toolbar,
          tvTitleDevice, tvTitleKid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
