/*
 * Wraps the fragment_remote_shutdown_kids layout, whose only required child is an included toolbar
 * held as a ToolbarDefaultBinding. inflate builds the tree and bind checks for that one child,
 * throwing if it is absent.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentRemoteShutdownKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the child with ID include; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  private FragmentRemoteShutdownKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDefaultBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteShutdownKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteShutdownKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the root is added by hand when attachToParent is
    // true. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remote_shutdown_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteShutdownKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so a break here always means include is missing.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind can still throw for views missing inside the toolbar.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRemoteShutdownKidsBinding((ConstraintLayout) rootView, binding_include);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
