/*
 * Binds the fragment_add_device_kids layout: a next button, a code field, the included toolbar as
 * a nested ToolbarDefaultBinding, and a scanner image. bind checks each child by id in a fixed
 * order and throws, naming the first missing one. Otherwise it builds the binding with the root
 * cast to ConstraintLayout.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentAddDeviceKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etCode;

  /**
   * A nested binding produced by ToolbarDefaultBinding.bind from the include view.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final ImageView ivScanner;

  private FragmentAddDeviceKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etCode,
      @NonNull ToolbarDefaultBinding include, @NonNull ImageView ivScanner) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.include = include;
    this.ivScanner = ivScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The attach step below uses parent directly, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_device_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The toolbar is bound as soon as its view is found, before iv_scanner is checked, so a
      // missing scanner still fails after that nested bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.iv_scanner;
      ImageView ivScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivScanner == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed.
      return new FragmentAddDeviceKidsBinding((ConstraintLayout) rootView, btnNext, etCode,
          binding_include, ivScanner);
    }
    // id still holds the value of the check that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
