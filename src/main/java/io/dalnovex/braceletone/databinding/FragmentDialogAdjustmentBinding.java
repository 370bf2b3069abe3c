/*
 * Binds a dialog layout whose root is a CardView. inflate loads it and calls bind, which looks up
 * a button, an ImageButton and six TextViews and passes them to the private constructor. There is
 * no nested binding here; every field is a plain view. The first id that cannot be found ends the
 * lookups, and bind throws a NullPointerException naming it, so a returned binding has no null
 * fields.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogAdjustmentBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the ConstraintLayout roots of the other bindings, so getRoot returns
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView tvAdjustmentDescription;

  @NonNull
  public final TextView tvAdjustmentHeader;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvCurrentValueDescription;

  @NonNull
  public final TextView tvReliableValue;

  @NonNull
  public final TextView tvReliableValueDescription;

  /**
   * Six TextView parameters sit side by side, so the argument order in bind must match this list;
   * a swap compiles and binds the wrong text views.
   */
  private FragmentDialogAdjustmentBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull ImageButton close,
      @NonNull TextView tvAdjustmentDescription, @NonNull TextView tvAdjustmentHeader,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvCurrentValueDescription,
      @NonNull TextView tvReliableValue, @NonNull TextView tvReliableValueDescription) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.close = close;
    this.tvAdjustmentDescription = tvAdjustmentDescription;
    this.tvAdjustmentHeader = tvAdjustmentHeader;
    this.tvCurrentValue = tvCurrentValue;
    this.tvCurrentValueDescription = tvCurrentValueDescription;
    this.tvReliableValue = tvReliableValue;
    this.tvReliableValueDescription = tvReliableValueDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The same CardView instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back rather than the parent; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_dialog_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_done;
      // The order of lookups sets which id is reported when several are missing; btn_done comes
      // first.
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.close;
      // Assigned as ImageButton; since the lookup is generic, a view of another class at
      // R.id.close throws ClassCastException here instead of reaching the break.
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_description;
      TextView tvAdjustmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustmentDescription == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_header;
      TextView tvAdjustmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustmentHeader == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_current_value_description;
      TextView tvCurrentValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValueDescription == null) {
        break missingId;
      }

      id = R.id.tv_reliable_value;
      TextView tvReliableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReliableValue == null) {
        break missingId;
      }

      id = R.id.tv_reliable_value_description;
      // Last lookup; past this point all eight views are non-null.
      TextView tvReliableValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReliableValueDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise it throws
      // ClassCastException, not the missing-view message.
      return new FragmentDialogAdjustmentBinding((CardView) rootView, btnDone, close,
          tvAdjustmentDescription, tvAdjustmentHeader, tvCurrentValue, tvCurrentValueDescription,
          tvReliableValue, tvReliableValueDescription);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
