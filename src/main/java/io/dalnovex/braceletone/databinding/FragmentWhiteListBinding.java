/*
 * Holds typed references to the views of the fragment_white_list layout: a done button, a nested
 * toolbar binding, a create row and a contacts RecyclerView. Both inflate methods end in bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves every child once
 * and fails at that point if one is absent.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentWhiteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Built by ToolbarDefaultBinding.bind during bind, so a child missing from the toolbar layout
   * fails there with that binding's own error.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RecyclerView rvContacts;

  private FragmentWhiteListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ToolbarDefaultBinding include,
      @NonNull RelativeLayout rlCreate, @NonNull RecyclerView rvContacts) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.include = include;
    this.rlCreate = rlCreate;
    this.rvContacts = rvContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attachment to the explicit addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block names the absent view in the
    // exception below; only the first missing view is reported.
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
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rl_create;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      return new FragmentWhiteListBinding((RelativeLayout) rootView, btnDone, binding_include,
          rlCreate, rvContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
