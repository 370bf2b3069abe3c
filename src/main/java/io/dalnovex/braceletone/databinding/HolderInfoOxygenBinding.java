/*
 * Wraps the holder_info_oxygen layout, a CardView that contains a ConstraintLayout, a measure
 * button, a loading animation, a bracelet image, a Group and three text views. inflate creates the
 * tree and passes its root to bind. bind resolves each of the eight children by id in turn and
 * stops at the first absent one with an exception naming it. A returned binding holds non-null
 * references to every required view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.dalnovex.braceletone.R;

public final class HolderInfoOxygenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnMeasure;

  /**
   * The root CardView itself, the same object that getRoot returns.
   */
  @NonNull
  public final CardView card1;

  /**
   * Unlike card1, this is a child found by the cl_root id inside the card, so it is a different
   * view from the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationView initLoadingAnim;

  @NonNull
  public final ImageView ivBracelet;

  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to the views it
   * references.
   */
  @NonNull
  public final Group pulseGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightMeasure;

  private HolderInfoOxygenBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnMeasure,
      @NonNull CardView card1, @NonNull ConstraintLayout clRoot,
      @NonNull LottieAnimationView initLoadingAnim, @NonNull ImageView ivBracelet,
      @NonNull Group pulseGroup, @NonNull TextView tvInfo, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightMeasure) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.card1 = card1;
    this.clRoot = clRoot;
    this.initLoadingAnim = initLoadingAnim;
    this.ivBracelet = ivBracelet;
    this.pulseGroup = pulseGroup;
    this.tvInfo = tvInfo;
    this.tvRightCount = tvRightCount;
    this.tvRightMeasure = tvRightMeasure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInfoOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInfoOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attaching is done separately below.
    // A null parent together with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.holder_info_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInfoOxygenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the failure path below always knows which view
    // was missing. For example, if btnMeasure, cl_root and init_loading_anim exist but iv_bracelet
    // does not, the message names iv_bracelet.
    missingId: {
      id = R.id.btnMeasure;
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      // Placed after the btnMeasure check, so a layout without btnMeasure reports that id before a
      // non-CardView root could throw a ClassCastException here.
      CardView card1 = (CardView) rootView;

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.init_loading_anim;
      LottieAnimationView initLoadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (initLoadingAnim == null) {
        break missingId;
      }

      id = R.id.iv_bracelet;
      ImageView ivBracelet = ViewBindings.findChildViewById(rootView, id);
      if (ivBracelet == null) {
        break missingId;
      }

      id = R.id.pulse_group;
      // The generic lookup casts to Group, so the same id on a view of another class throws a
      // ClassCastException rather than being treated as missing.
      Group pulseGroup = ViewBindings.findChildViewById(rootView, id);
      if (pulseGroup == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_measure;
      TextView tvRightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMeasure == null) {
        break missingId;
      }

      return new HolderInfoOxygenBinding((CardView) rootView, btnMeasure, card1, clRoot,
          initLoadingAnim, ivBracelet, pulseGroup, tvInfo, tvRightCount, tvRightMeasure);
    }
    // getResourceName gives the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
