/*
 * Binds a larger form layout to 29 typed fields: five EditTexts, two ImageButtons, a CheckBox, a
 * ProgressBar, layout containers and many TextViews. inflate loads the layout and passes its root
 * to bind. bind looks up each view by id in a fixed order and calls the private constructor only
 * once every lookup has succeeded. The first null lookup ends the block through break, and bind
 * throws a NullPointerException naming that id, so a binding never holds a null view. Callers then
 * use the public final fields directly and reach the root through getRoot.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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

/**
 * Holds no state beyond the views found by bind; the fields are final, so a binding refers to the
 * same view objects for its whole lifetime.
 */
public final class FragmentDataKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; bind assigns the lookup to this type, so whatever view sits at btn_go_login
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnGoLogin;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageButton btnSecondShowhidepass;

  @NonNull
  public final ImageButton btnShowHidePass;

  /**
   * A ConstraintLayout nested under the root, found by id like any other child and separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cLayoutAgreement;

  @NonNull
  public final CheckBox checkBoxAgreement;

  @NonNull
  public final EditText etAccessCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSecondPass;

  /**
   * Guideline views are ConstraintLayout helpers with no drawn content, yet bind still requires
   * both, so removing either from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgPassLevel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final RelativeLayout relFirstpass;

  @NonNull
  public final RelativeLayout relPass;

  @NonNull
  public final RelativeLayout relSecondpass;

  /**
   * Typed as AppCompatTextView, a TextView subclass, so a plain TextView at R.id.title would not
   * satisfy bind.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementFamiliarize;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvInfoCode;

  @NonNull
  public final TextView tvPassError;

  @NonNull
  public final TextView tvPassLevel;

  /**
   * Called only from bind after all lookups succeed. Several neighbouring parameters share a type,
   * such as five EditTexts, four RelativeLayouts and eight TextViews, so the argument order in
   * bind must match this list; a swap would compile and silently bind the wrong views.
   */
  private FragmentDataKidsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoLogin,
      @NonNull AppCompatButton btnNext, @NonNull ImageButton btnSecondShowhidepass,
      @NonNull ImageButton btnShowHidePass, @NonNull ConstraintLayout cLayoutAgreement,
      @NonNull CheckBox checkBoxAgreement, @NonNull EditText etAccessCode, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull EditText etSecondPass,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView imgPassLevel,
      @NonNull ImageView ivLogo, @NonNull LinearLayout lin, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relCode, @NonNull RelativeLayout relFirstpass,
      @NonNull RelativeLayout relPass, @NonNull RelativeLayout relSecondpass,
      @NonNull AppCompatTextView title, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementFamiliarize, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorName, @NonNull TextView tvInfoCode, @NonNull TextView tvPassError,
      @NonNull TextView tvPassLevel) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.btnNext = btnNext;
    this.btnSecondShowhidepass = btnSecondShowhidepass;
    this.btnShowHidePass = btnShowHidePass;
    this.cLayoutAgreement = cLayoutAgreement;
    this.checkBoxAgreement = checkBoxAgreement;
    this.etAccessCode = etAccessCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etSecondPass = etSecondPass;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgPassLevel = imgPassLevel;
    this.ivLogo = ivLogo;
    this.lin = lin;
    this.progress = progress;
    this.relCode = relCode;
    this.relFirstpass = relFirstpass;
    this.relPass = relPass;
    this.relSecondpass = relSecondpass;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvAgreementFamiliarize = tvAgreementFamiliarize;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorName = tvErrorName;
    this.tvInfoCode = tvInfoCode;
    this.tvPassError = tvPassError;
    this.tvPassLevel = tvPassLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, never a fresh view.
    return rootView;
  }

  @NonNull
  public static FragmentDataKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, not the parent; the parent
    // only shapes layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_data_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataKidsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_go_login;
      // First lookup; because the order is fixed, the reported id is the earliest missing one in
      // this sequence, starting with btn_go_login.
      TextView btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.c_layout_agreement;
      ConstraintLayout cLayoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutAgreement == null) {
        break missingId;
      }

      id = R.id.checkBox_agreement;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment; a view
      // of another class at this id throws ClassCastException rather than taking the break path.
      CheckBox checkBoxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgreement == null) {
        break missingId;
      }

      id = R.id.et_access_code;
      EditText etAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (etAccessCode == null) {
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

      id = R.id.guideline1;
      // Checked like any visible view even though a Guideline only positions others.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_pass_level;
      ImageView imgPassLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgPassLevel == null) {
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
      // A null here, as anywhere in the block, leaves id set to R.id.progress for the message
      // below.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_code;
      RelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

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
      // The four RelativeLayouts are separate lookups; finding one does not imply its siblings
      // exist, so each has its own null check.
      RelativeLayout relSecondpass = ViewBindings.findChildViewById(rootView, id);
      if (relSecondpass == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_familiarize;
      TextView tvAgreementFamiliarize = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementFamiliarize == null) {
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

      id = R.id.tv_info_code;
      TextView tvInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCode == null) {
        break missingId;
      }

      id = R.id.tv_pass_error;
      TextView tvPassError = ViewBindings.findChildViewById(rootView, id);
      if (tvPassError == null) {
        break missingId;
      }

      id = R.id.tv_pass_level;
      // Last of the 29 lookups; reaching the return below means every field will be non-null.
      TextView tvPassLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPassLevel == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type fails here with
      // ClassCastException after all lookups have already run.
      return new FragmentDataKidsBinding((ConstraintLayout) rootView, btnGoLogin, btnNext,
          btnSecondShowhidepass, btnShowHidePass, cLayoutAgreement, checkBoxAgreement, etAccessCode,
          etEmail, etName, etPassword, etSecondPass, guideline1, guideline2, imgPassLevel, ivLogo,
          lin, progress, relCode, relFirstpass, relPass, relSecondpass, title, tvAgreement,
          tvAgreementFamiliarize, tvErrorEmail, tvErrorName, tvInfoCode, tvPassError, tvPassLevel);
    }
    // Reached only via break; getResourceName turns the failed id into its package:type/name form,
    // and the NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
