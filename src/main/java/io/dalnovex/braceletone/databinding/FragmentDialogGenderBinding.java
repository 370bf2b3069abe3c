/*
 * Gives typed, non-null handles to a card dialog layout with a done button, two radio buttons in a
 * radio group and a text view. Both inflate overloads build the layout and pass its root to bind.
 * Bind looks up each child by ID and either returns a holder or throws naming the first absent ID.
 * The references are final and set only through the private constructor, so every instance has
 * passed bind's checks.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.dalnovex.braceletone.R;

public final class FragmentDialogGenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final MaterialRadioButton radioButtonFemale;

  @NonNull
  public final MaterialRadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView tvTarget;

  private FragmentDialogGenderBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDone, @NonNull MaterialRadioButton radioButtonFemale,
      @NonNull MaterialRadioButton radioButtonMale, @NonNull RadioGroup radioGroupGender,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, not the parent, and bind
    // needs that view as its root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGenderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order: if btn_done is found but radio_button_female is not, the
    // message names radio_button_female and the remaining three are never tried.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.radio_button_female;
      MaterialRadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      MaterialRadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here even
      // after all five children were found.
      return new FragmentDialogGenderBinding((CardView) rootView, btnDone, radioButtonFemale,
          radioButtonMale, radioGroupGender, tvTarget);
    }
    // getResourceName turns the integer ID into its package-qualified type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
