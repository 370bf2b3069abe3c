/*
 * Gives typed, non-null access to the views of the fragment_change_pass_kids layout and to its
 * included toolbar, wrapped in a ToolbarDefaultBinding. The views are a done button, two show/hide
 * ImageButtons, three EditTexts (etPassword, etSecondPass, tvPassCurrent), an ImageView and two
 * TextViews named for password level and error, and three RelativeLayouts. Both inflate overloads
 * create the tree and pass its root to bind. bind checks the thirteen children in a fixed order
 * and builds the instance only if all exist.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentChangePassKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageButton btnSecondShowhidepass;

  @NonNull
  public final ImageButton btnShowHidePass;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSecondPass;

  @NonNull
  public final ImageView imgPassLevel;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RelativeLayout relFirstpass;

  @NonNull
  public final RelativeLayout relPass;

  @NonNull
  public final RelativeLayout relSecondpass;

  /**
   * Typed as EditText; bind requires the view with id tv_pass_current to be one, or the assignment
   * there throws ClassCastException.
   */
  @NonNull
  public final EditText tvPassCurrent;

  @NonNull
  public final TextView tvPassError;

  @NonNull
  public final TextView tvPassLevel;

  /**
   * Private; only bind calls it, with arguments in this exact positional order. Many parameters
   * share a type (three EditTexts, three RelativeLayouts, two ImageButtons, two TextViews), so
   * swapping two of them in the call would compile but bind the wrong views.
   */
  private FragmentChangePassKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ImageButton btnSecondShowhidepass,
      @NonNull ImageButton btnShowHidePass, @NonNull EditText etPassword,
      @NonNull EditText etSecondPass, @NonNull ImageView imgPassLevel,
      @NonNull ToolbarDefaultBinding include, @NonNull RelativeLayout relFirstpass,
      @NonNull RelativeLayout relPass, @NonNull RelativeLayout relSecondpass,
      @NonNull EditText tvPassCurrent, @NonNull TextView tvPassError, @NonNull TextView tvPassLevel) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnSecondShowhidepass = btnSecondShowhidepass;
    this.btnShowHidePass = btnShowHidePass;
    this.etPassword = etPassword;
    this.etSecondPass = etSecondPass;
    this.imgPassLevel = imgPassLevel;
    this.include = include;
    this.relFirstpass = relFirstpass;
    this.relPass = relPass;
    this.relSecondpass = relSecondpass;
    this.tvPassCurrent = tvPassCurrent;
    this.tvPassError = tvPassError;
    this.tvPassLevel = tvPassLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater; when attachToParent is set, the root is added
    // below instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_change_pass_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePassKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up, so a break leaves it on the first missing one. For
    // example, with btn_done, both show/hide buttons and et_password present but et_second_pass
    // absent, id is R.id.et_second_pass and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_second_showhidepass;
      ImageButton btnSecondShowhidepass = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondShowhidepass == null) {
        break missingId;
      }

      id = R.id.btn_show_hide_pass;
      ImageButton btnShowHidePass = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHidePass == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_second_pass;
      EditText etSecondPass = ViewBindings.findChildViewById(rootView, id);
      if (etSecondPass == null) {
        break missingId;
      }

      id = R.id.img_pass_level;
      ImageView imgPassLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgPassLevel == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View and wrapped by ToolbarDefaultBinding.bind; anything
      // that call throws leaves this method unchanged, and the wrapper, not the View, is stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rel_firstpass;
      RelativeLayout relFirstpass = ViewBindings.findChildViewById(rootView, id);
      if (relFirstpass == null) {
        break missingId;
      }

      id = R.id.rel_pass;
      RelativeLayout relPass = ViewBindings.findChildViewById(rootView, id);
      if (relPass == null) {
        break missingId;
      }

      id = R.id.rel_secondpass;
      RelativeLayout relSecondpass = ViewBindings.findChildViewById(rootView, id);
      if (relSecondpass == null) {
        break missingId;
      }

      id = R.id.tv_pass_current;
      EditText tvPassCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCurrent == null) {
        break missingId;
      }

      id = R.id.tv_pass_error;
      TextView tvPassError = ViewBindings.findChildViewById(rootView, id);
      if (tvPassError == null) {
        break missingId;
      }

      id = R.id.tv_pass_level;
      TextView tvPassLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLevel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException after all
      // thirteen lookups have succeeded.
      return new FragmentChangePassKidsBinding((ConstraintLayout) rootView, btnDone,
          btnSecondShowhidepass, btnShowHidePass, etPassword, etSecondPass, imgPassLevel,
          binding_include, relFirstpass, relPass, relSecondpass, tvPassCurrent, tvPassError,
          tvPassLevel);
    }
    // Only reached via a break; the message carries the full resource name of the recorded id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
