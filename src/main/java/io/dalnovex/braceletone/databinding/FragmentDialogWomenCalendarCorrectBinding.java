/*
 * Binds the fragment_dialog_women_calendar_correct layout: a CardView root with two
 * AppCompatButton views and a TextView named textView4. inflate builds the tree and always
 * finishes in bind. bind looks up the three children in a fixed order, builds the object only when
 * all are present, and otherwise throws a NullPointerException naming the first missing id.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogWomenCalendarCorrectBinding implements ViewBinding {
  /**
   * The card passed to bind and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final TextView textView4;

  /**
   * btnCancel and btnEdit share a type, so the compiler would not catch the two being swapped at
   * the call in bind.
   */
  private FragmentDialogWomenCalendarCorrectBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnEdit,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the card's XML layout params are not built and the caller
   * adds the root itself.
   */
  @NonNull
  public static FragmentDialogWomenCalendarCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWomenCalendarCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; passing the parent only lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_women_calendar_correct, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWomenCalendarCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btn_cancel, btn_edit, textView4; with btn_edit and textView4 both missing,
      // only btn_edit is named.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // This id keeps its mixed-case form, and the field name follows it unchanged.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The CardView cast is reached only once all three children exist; any other root type
      // throws ClassCastException here.
      return new FragmentDialogWomenCalendarCorrectBinding((CardView) rootView, btnCancel, btnEdit,
          textView4);
    }
    // Turns the id of the first missing child into a full name such as
    // io.dalnovex.braceletone:id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
