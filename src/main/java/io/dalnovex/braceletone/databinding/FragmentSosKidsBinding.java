/*
 * Holds references to the views of the fragment_sos_kids layout: a button, two image views, an
 * editable field and an included toolbar wrapped in a ToolbarDefaultBinding. inflate loads the
 * layout and passes its root to bind. bind looks up the five IDs in order and throws on the first
 * one absent, otherwise it builds the instance.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentSosKidsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView bttnEdit;

  @NonNull
  public final EditText etSosNumber;

  @NonNull
  public final ImageView imSos;

  /**
   * Nested binding for the included toolbar; bind wraps the include's root view instead of storing
   * the View itself.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  private FragmentSosKidsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ImageView bttnEdit, @NonNull EditText etSosNumber,
      @NonNull ImageView imSos, @NonNull ToolbarDefaultBinding include) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.bttnEdit = bttnEdit;
    this.etSosNumber = etSosNumber;
    this.imSos = imSos;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sos_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosKidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.bttn_edit;
      ImageView bttnEdit = ViewBindings.findChildViewById(rootView, id);
      if (bttnEdit == null) {
        break missingId;
      }

      id = R.id.et_sosNumber;
      EditText etSosNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSosNumber == null) {
        break missingId;
      }

      id = R.id.im_sos;
      ImageView imSos = ViewBindings.findChildViewById(rootView, id);
      if (imSos == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is located as a plain View; ToolbarDefaultBinding.bind resolves its children,
      // and if that call throws, no instance is built.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      // Casts the root to RelativeLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new FragmentSosKidsBinding((RelativeLayout) rootView, btnDone, bttnEdit, etSosNumber,
          imSos, binding_include);
    }
    // id still holds the ID of the failed lookup, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
