/*
 * Binds the create-child screen layout. inflate loads the layout and calls bind, which finds a
 * button, two EditTexts and the included toolbar, wraps the toolbar in a ToolbarDefaultBinding,
 * and then builds the binding. If any of the four lookups returns null, bind stops there and
 * throws a NullPointerException naming that id.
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

public final class FragmentCreateChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarDefaultBinding include;

  private FragmentCreateChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etAge, @NonNull EditText etName,
      @NonNull ToolbarDefaultBinding include) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAge = etAge;
    this.etName = etName;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_create_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_age;
      // et_age is checked before et_name, so with both missing the error names et_age.
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar view is found first and only then wrapped, so a missing include reaches the
      // missing-view message instead of a null being passed to ToolbarDefaultBinding.bind.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentCreateChildBinding((ConstraintLayout) rootView, btnNext, etAge, etName,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
