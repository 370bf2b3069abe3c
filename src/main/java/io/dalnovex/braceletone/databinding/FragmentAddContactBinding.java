/*
 * Binds the fragment_add_contact layout: a next button, name and phone fields, and the included
 * toolbar wrapped in its own ToolbarDefaultBinding. bind resolves each child in order and throws
 * with the resource name of the first one missing. Unlike the sheet bindings, it keeps no separate
 * field for the root beyond getRoot.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentAddContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * A nested binding, not a raw view: bind hands the include view to ToolbarDefaultBinding.bind.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  private FragmentAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ToolbarDefaultBinding include) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etPhone = etPhone;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens in the next step only when asked, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Check order decides which id is reported when several views are missing: btn_next comes
      // first and include last.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found, so the toolbar is bound from a non-null view.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      // rootView is cast here, so a root that is not a ConstraintLayout fails only after all
      // children were found.
      return new FragmentAddContactBinding((ConstraintLayout) rootView, btnNext, etName, etPhone,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
