/*
 * Wraps the views of fragment_permissions: one included toolbar, held as a ToolbarDefaultBinding,
 * and one list. inflate creates the tree and passes it to bind. bind finds both children in order
 * and throws if either is absent, so both fields are always set on a returned instance.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with ID include; the toolbar's own views are its fields.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView rvPermissions;

  private FragmentPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDefaultBinding include, @NonNull RecyclerView rvPermissions) {
    this.rootView = rootView;
    this.include = include;
    this.rvPermissions = rvPermissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added separately so a true flag
    // never attaches it twice. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so after a break it names the missing view. The include is
    // checked before rv_permissions, so if both are missing, include is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar's own bind can throw for a view missing inside it, before the list is
      // searched.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rv_permissions;
      RecyclerView rvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissions == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, otherwise the cast throws ClassCastException.
      return new FragmentPermissionsBinding((ConstraintLayout) rootView, binding_include,
          rvPermissions);
    }
    // Turns the failing ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
