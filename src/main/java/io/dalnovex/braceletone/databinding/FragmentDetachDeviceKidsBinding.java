/*
 * Binds the detach screen layout. inflate loads it and calls bind, which finds a button, the
 * included toolbar wrapped in a ToolbarDefaultBinding, and a TextView. A missing id among these
 * three stops bind with a NullPointerException naming it.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDetachDeviceKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDetach;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final TextView textView3;

  private FragmentDetachDeviceKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDetach, @NonNull ToolbarDefaultBinding include,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnDetach = btnDetach;
    this.include = include;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetachDeviceKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetachDeviceKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detach_device_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetachDeviceKidsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_detach;
      AppCompatButton btnDetach = ViewBindings.findChildViewById(rootView, id);
      if (btnDetach == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the included view was found, so ToolbarDefaultBinding.bind gets a
      // non-null view.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.textView3;
      // Looked up after the toolbar, so a layout missing both reports include, not textView3.
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentDetachDeviceKidsBinding((ConstraintLayout) rootView, btnDetach,
          binding_include, textView3);
    }
    // id still holds the lookup that failed; getResourceName makes it readable for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
