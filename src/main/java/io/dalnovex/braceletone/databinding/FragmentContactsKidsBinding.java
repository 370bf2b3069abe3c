/*
 * Binds the contacts screen layout to typed fields. inflate loads the layout resource and passes
 * its root to bind. bind looks up six required views, wraps the included toolbar view in a nested
 * ToolbarDefaultBinding, and hands them all to the private constructor. Construction is
 * all-or-nothing: the first id that cannot be found stops the lookups and raises a
 * NullPointerException naming it, so a binding is never returned with a null field.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentContactsKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * A binding rather than a view: it wraps the view found at R.id.include, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final LinearLayout llWhitelist;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final Switch sWhiteSwitch;

  private FragmentContactsKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ToolbarDefaultBinding include,
      @NonNull LinearLayout llWhitelist, @NonNull RelativeLayout rlCreate,
      @NonNull RecyclerView rvContacts, @NonNull Switch sWhiteSwitch) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.include = include;
    this.llWhitelist = llWhitelist;
    this.rlCreate = rlCreate;
    this.rvContacts = rvContacts;
    this.sWhiteSwitch = sWhiteSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root instead
    // of the parent, while the parent still shapes its layout params. With attachToParent true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_contacts_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsKidsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      // Lookups run in this fixed order, so if several views are missing the message names the
      // earliest one.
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

      id = R.id.ll_whitelist;
      LinearLayout llWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (llWhitelist == null) {
        break missingId;
      }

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

      id = R.id.s_white_switch;
      Switch sWhiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sWhiteSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new FragmentContactsKidsBinding((ConstraintLayout) rootView, btnDone,
          binding_include, llWhitelist, rlCreate, rvContacts, sWhiteSwitch);
    }
    // Reached only through break, with id still holding the failed lookup; getResourceName gives
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
