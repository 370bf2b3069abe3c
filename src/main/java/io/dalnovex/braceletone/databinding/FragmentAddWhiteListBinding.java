/*
 * Gives typed, non-null access to the views of the fragment_add_white_list layout: a next button,
 * a phone EditText and the included toolbar, which is itself wrapped in a ToolbarDefaultBinding.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id and constructs the binding only when all of them are found; otherwise it
 * throws, naming the missing id.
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

public final class FragmentAddWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ToolbarDefaultBinding include;

  /**
   * Private, so bind is the only caller, and every field has been checked non-null before an
   * instance exists.
   */
  private FragmentAddWhiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etPhone,
      @NonNull ToolbarDefaultBinding include) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters suited to it; attaching happens
    // separately below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_add_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWhiteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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
      // The include is found as a plain View and then wrapped, and any exception from
      // ToolbarDefaultBinding.bind passes straight out of this method.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      return new FragmentAddWhiteListBinding((ConstraintLayout) rootView, btnNext, etPhone,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
