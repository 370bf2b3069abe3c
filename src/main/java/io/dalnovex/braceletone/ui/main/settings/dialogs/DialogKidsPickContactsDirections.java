/*
 * Builds the navigation requests that leave the contact-picking dialog. There is one local action
 * to the kids contacts screen that carries an optional "answer" string, plus four global
 * kids-graph routes passed straight to KidsGraphDirections. A caller takes the action, may call
 * setAnswer, and hands it to a navigation controller, which reads getActionId and getArguments.
 * Arguments live in a map, so an answer never set and one set to null differ in equals, yet both
 * reach the destination as a null "answer".
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class DialogKidsPickContactsDirections {
  private DialogKidsPickContactsDirections() {
  }

  public static ActionDialogPickContactToKidsContactsFragmentt actionDialogPickContactToKidsContactsFragmentt() {
    return new ActionDialogPickContactToKidsContactsFragmentt();
  }

  public static NavDirections actionGlobalKidsRegistrationFragment() {
    return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
  }

  public static NavDirections actionGlobalCreateChildFragment() {
    return KidsGraphDirections.actionGlobalCreateChildFragment();
  }

  public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
    return KidsGraphDirections.actionGlobalKidsMainFragment();
  }

  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      KidsPhotoViewItem photo, String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }

  public static class ActionDialogPickContactToKidsContactsFragmentt implements NavDirections {
    /**
     * Keyed by argument name; whether a key is present matters to equals, not just its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDialogPickContactToKidsContactsFragmentt() {
    }

    @NonNull
    public ActionDialogPickContactToKidsContactsFragmentt setAnswer(@Nullable String answer) {
      this.arguments.put("answer", answer);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset answer is still written as a null entry, so the destination always finds the
      // "answer" key.
      if (arguments.containsKey("answer")) {
        String answer = (String) arguments.get("answer");
        __outBundle.putString("answer", answer);
      } else {
        __outBundle.putString("answer", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_dialogPickContact_to_kidsContactsFragmentt;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAnswer() {
      return (String) arguments.get("answer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDialogPickContactToKidsContactsFragmentt that = (ActionDialogPickContactToKidsContactsFragmentt) object;
      // First checks that both sides agree on whether "answer" was ever set, then compares the
      // values, with two nulls counting as equal.
      if (arguments.containsKey("answer") != that.arguments.containsKey("answer")) {
        return false;
      }
      if (getAnswer() != null ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) {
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
      // With no answer this gives 31 * 1 + 0 = 31, then 31 * 31 + action id, which is 961 plus the
      // id.
      result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialogPickContactToKidsContactsFragmentt(actionId=" + getActionId() + "){"
          + "answer=" + getAnswer()
          + "}";
    }
  }
}
