/*
 * Gives typed, non-null references to the views of the fragment_registration_kids layout,
 * including its two Guideline helpers. inflate creates the tree from the layout and hands its root
 * to bind. bind resolves every id in field order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first id that was missing. This
 * layout has no included layouts, so every field holds a view directly.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentRegistrationKidsBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot. bind casts the incoming view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, so any TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView btnGoLogin;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  /**
   * Guidelines are bound and required like any other view, so removing one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as AppCompatTextView, which is narrower than the TextView fields around it.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Both error views are required as well; bind fails if either id is absent.
   */
  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorName;

  /**
   * Private; reached only from bind once every argument has been found non-null.
   */
  private FragmentRegistrationKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoLogin, @NonNull AppCompatButton btnNext, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivLogo, @NonNull LinearLayout lin, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView title, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorName) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etName = etName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivLogo = ivLogo;
    this.lin = lin;
    this.progress = progress;
    this.title = title;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorName = tvErrorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentRegistrationKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout's
    // root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_registration_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups pass.
   */
  @NonNull
  public static FragmentRegistrationKidsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id keeps the last attempted lookup, so after a break it names the view that was not found.
    // For example, a missing guideline2 leaves id equal to R.id.guideline2.
    missingId: {
      id = R.id.btn_go_login;
      TextView btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      // The view under title must be an AppCompatTextView or a subclass of it. A plain TextView
      // there fails with ClassCastException at this assignment.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no field is ever null.
      return new FragmentRegistrationKidsBinding((ConstraintLayout) rootView, btnGoLogin, btnNext,
          etEmail, etName, guideline1, guideline2, ivLogo, lin, progress, title, tvErrorEmail,
          tvErrorName);
    }
    // Maps the failing int id back to its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example ending in
    // :id/tv_error_name when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
