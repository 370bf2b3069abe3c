/*
 * Wraps the fragment_dialog_adjustment_choose_new layout in typed references: a CardView root with
 * two AppCompatButtons and two NumberPickers. Both inflate overloads finish in bind, which finds
 * every child by id before calling the private constructor. A returned instance therefore has all
 * four child references set, and none can change afterwards.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentDialogAdjustmentChooseNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final NumberPicker npFirst;

  @NonNull
  public final NumberPicker npSecond;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private FragmentDialogAdjustmentChooseNewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnDone,
      @NonNull NumberPicker npFirst, @NonNull NumberPicker npSecond) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDone = btnDone;
    this.npFirst = npFirst;
    this.npSecond = npSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdjustmentChooseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdjustmentChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params that fit it. Attaching is
    // kept false here and done by addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_adjustment_choose_new, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAdjustmentChooseNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.np_first;
      NumberPicker npFirst = ViewBindings.findChildViewById(rootView, id);
      if (npFirst == null) {
        break missingId;
      }

      id = R.id.np_second;
      NumberPicker npSecond = ViewBindings.findChildViewById(rootView, id);
      if (npSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new FragmentDialogAdjustmentChooseNewBinding((CardView) rootView, btnClear, btnDone,
          npFirst, npSecond);
    }
    // Because btn_clear is checked first, a layout lacking both btn_clear and np_second reports
    // only btn_clear, by its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
