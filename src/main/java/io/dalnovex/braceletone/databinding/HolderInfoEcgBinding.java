/*
 * Wraps the holder_info_ecg layout, a CardView with a measure button, a loading animation, a
 * bracelet image and three text views. inflate builds the views, and bind collects them by id into
 * final fields. bind either returns a complete binding or throws on the first missing child.
 * Through getRoot, card1 and the root are the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.dalnovex.braceletone.R;

public final class HolderInfoEcgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnMeasure;

  @NonNull
  public final CardView card1;

  /**
   * A Lottie animation view, which plays an animation loaded from its set source.
   */
  @NonNull
  public final LottieAnimationView initLoadingAnim;

  @NonNull
  public final ImageView ivBracelet;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightMeasure;

  private HolderInfoEcgBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnMeasure,
      @NonNull CardView card1, @NonNull LottieAnimationView initLoadingAnim,
      @NonNull ImageView ivBracelet, @NonNull TextView tvInfo, @NonNull TextView tvRightCount,
      @NonNull TextView tvRightMeasure) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.card1 = card1;
    this.initLoadingAnim = initLoadingAnim;
    this.ivBracelet = ivBracelet;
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
  public static HolderInfoEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInfoEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_info_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInfoEcgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnMeasure is looked up first, before the root cast below. A layout lacking btnMeasure is
      // therefore reported as a missing id, whatever the root's class.
      id = R.id.btnMeasure;
      // The result is cast to AppCompatButton, so an id placed on another view class throws a
      // ClassCastException instead of breaking out.
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child. A root that is not a CardView
      // throws a ClassCastException here.
      CardView card1 = (CardView) rootView;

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

      // This is the last required child. When it is missing, id holds tv_right_measure at the
      // break, and the exception names it even though all earlier views were found.
      id = R.id.tv_right_measure;
      TextView tvRightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMeasure == null) {
        break missingId;
      }

      return new HolderInfoEcgBinding((CardView) rootView, btnMeasure, card1, initLoadingAnim,
          ivBracelet, tvInfo, tvRightCount, tvRightMeasure);
    }
    // Reached only through a break, so id always names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
