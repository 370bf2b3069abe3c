/*
 * Builds the navigation directions that leave the kids data screen. There is an argument-free
 * action to the create-child screen and an action to the kids login screen that carries an email.
 * The remaining factories pass graph-wide actions through from KidsGraphDirections. A
 * NavController uses each result through getActionId and getArguments.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.util.HashMap;

public class KidsDataFragmentDirections {
  private KidsDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionKidsDataFragmentToCreateChildFragment() {
    // This action has no arguments, so ActionOnlyNavDirections holding only the id is enough.
    return new ActionOnlyNavDirections(R.id.action_kidsDataFragment_to_createChildFragment);
  }

  @NonNull
  public static ActionKidsDataFragmentToKidsLoginFragment actionKidsDataFragmentToKidsLoginFragment(
      String email) {
    // email is not checked for null. Whatever is passed, including null, is stored under "email".
    return new ActionKidsDataFragmentToKidsLoginFragment(email);
  }

  @NonNull
  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCreateChildFragment() {
    return KidsGraphDirections.actionGlobalCreateChildFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      KidsPhotoViewItem photo, @NonNull String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }

  public static class ActionKidsDataFragmentToKidsLoginFragment implements NavDirections {
    /**
     * The constructor always stores "email", so the key is present in every instance of this
     * action.
     */
    private final HashMap arguments = new HashMap();

    private ActionKidsDataFragmentToKidsLoginFragment(String email) {
      this.arguments.put("email", email);
    }

    @NonNull
    public ActionKidsDataFragmentToKidsLoginFragment setEmail(String email) {
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the constructor always adds the key, the bundle always gets an "email" entry,
      // which may hold a null string.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_kidsDataFragment_to_kidsLoginFragment;
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionKidsDataFragmentToKidsLoginFragment that = (ActionKidsDataFragmentToKidsLoginFragment) object;
      // Two actions are equal when they agree on whether email is present, on the email value
      // (null matching null), and on the action id.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses 0 for a null email, then mixes in the action id with the same 31-multiplier pattern.
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionKidsDataFragmentToKidsLoginFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
