/*
 * Binds the family screen, a ConstraintLayout root with a RecyclerView, a done button and two
 * included layouts. The includes under admin_container and include are each wrapped in their own
 * nested binding, HolderFamilyItemBinding and ToolbarDefaultBinding, so those fields give access
 * to whole layouts rather than single widgets. inflate delegates to bind, which fills all four
 * fields or throws on the first missing ID.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the layout included under admin_container.
   */
  @NonNull
  public final HolderFamilyItemBinding adminContainer;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView rvMembers;

  private FragmentFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HolderFamilyItemBinding adminContainer, @NonNull AppCompatButton btnDone,
      @NonNull ToolbarDefaultBinding include, @NonNull RecyclerView rvMembers) {
    this.rootView = rootView;
    this.adminContainer = adminContainer;
    this.btnDone = btnDone;
    this.include = include;
    this.rvMembers = rvMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind sees the layout root, then adds it to parent only when asked; a null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Checks run admin_container, btn_done, include, rv_members; id keeps the last one tried, so a
    // missing rv_members yields a message ending in id/rv_members.
    missingId: {
      id = R.id.admin_container;
      View adminContainer = ViewBindings.findChildViewById(rootView, id);
      if (adminContainer == null) {
        break missingId;
      }
      // Built before btn_done is checked, so a later failure discards this nested binding and only
      // the exception escapes.
      HolderFamilyItemBinding binding_adminContainer = HolderFamilyItemBinding.bind(adminContainer);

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
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      return new FragmentFamilyBinding((ConstraintLayout) rootView, binding_adminContainer, btnDone,
          binding_include, rvMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
