/*
 * Binds the fragment_login_kids layout: a next button, login and password fields, two TextViews
 * and an ImageButton, each held as a typed public field. inflate creates the tree and calls bind.
 * bind finds each child by id in a set order and throws a NullPointerException naming the first
 * absent one. Only when all six are present is the binding built.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentLoginKidsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView goSignup;

  @NonNull
  public final ImageButton showhidepass;

  private FragmentLoginKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etLogin, @NonNull EditText etPassword,
      @NonNull TextView forgotPassword, @NonNull TextView goSignup,
      @NonNull ImageButton showhidepass) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.forgotPassword = forgotPassword;
    this.goSignup = goSignup;
    this.showhidepass = showhidepass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent can still supply
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_login_kids, parent, false);
    // Manual attach; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id names the view that was missing.
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_login;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.go_signup;
      TextView goSignup = ViewBindings.findChildViewById(rootView, id);
      if (goSignup == null) {
        break missingId;
      }

      // The last check; reaching the return means all six children exist.
      id = R.id.showhidepass;
      ImageButton showhidepass = ViewBindings.findChildViewById(rootView, id);
      if (showhidepass == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentLoginKidsBinding((ConstraintLayout) rootView, btnNext, etLogin, etPassword,
          forgotPassword, goSignup, showhidepass);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
