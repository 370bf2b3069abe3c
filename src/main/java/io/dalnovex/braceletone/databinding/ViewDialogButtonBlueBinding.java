/*
 * Binds the view_dialog_button_blue layout, whose root is a single AppCompatButton. btnConfirm and
 * getRoot are the same button, so bind only rejects null and casts; there are no children to look
 * up.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import io.dalnovex.braceletone.R;

public final class ViewDialogButtonBlueBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  private ViewDialogButtonBlueBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogButtonBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the button gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogButtonBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_button_blue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogButtonBlueBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatButton throws ClassCastException here.
    AppCompatButton btnConfirm = (AppCompatButton) rootView;

    return new ViewDialogButtonBlueBinding((AppCompatButton) rootView, btnConfirm);
  }
}
