/*
 * Builds the navigation requests that leave the weight dialog. There is a local action to the user
 * screen carrying six optional strings (uri, gender, weigth, growth, name, date), and two global
 * main-graph routes forwarded to NavGraphDirections. A caller gets the action from
 * actionDialogWeightToUserFragment, chains any setters it needs, and hands it to a navigation
 * controller that reads getActionId and getArguments. All six values share one map, so unset and
 * null values both reach the destination as null entries but still differ in equals.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class DialogWeightDirections {
  private DialogWeightDirections() {
  }

  /**
   * Returns a fresh action with no arguments set; each call yields an independent instance.
   */
  public static ActionDialogWeightToUserFragment actionDialogWeightToUserFragment() {
    return new ActionDialogWeightToUserFragment();
  }

  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionDialogWeightToUserFragment implements NavDirections {
    /**
     * Maps argument name to value; getArguments and equals both look at whether a key exists,
     * separately from its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDialogWeightToUserFragment() {
    }

    /**
     * Each setter stores under its own key, accepts null, and returns this so calls chain in any
     * order; calling one again overwrites the earlier value.
     */
    @NonNull
    public ActionDialogWeightToUserFragment setUri(@Nullable String uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @NonNull
    public ActionDialogWeightToUserFragment setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    /**
     * Stores under the key "weigth"; the receiving screen must read that exact key.
     */
    @NonNull
    public ActionDialogWeightToUserFragment setWeigth(@Nullable String weigth) {
      this.arguments.put("weigth", weigth);
      return this;
    }

    @NonNull
    public ActionDialogWeightToUserFragment setGrowth(@Nullable String growth) {
      this.arguments.put("growth", growth);
      return this;
    }

    @NonNull
    public ActionDialogWeightToUserFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionDialogWeightToUserFragment setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Always emits all six keys; a value never set is written as null, so the destination can
      // read every key without checking for it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("uri")) {
        String uri = (String) arguments.get("uri");
        __outBundle.putString("uri", uri);
      } else {
        __outBundle.putString("uri", null);
      }
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        __outBundle.putString("gender", gender);
      } else {
        __outBundle.putString("gender", null);
      }
      if (arguments.containsKey("weigth")) {
        String weigth = (String) arguments.get("weigth");
        __outBundle.putString("weigth", weigth);
      } else {
        __outBundle.putString("weigth", null);
      }
      if (arguments.containsKey("growth")) {
        String growth = (String) arguments.get("growth");
        __outBundle.putString("growth", growth);
      } else {
        __outBundle.putString("growth", null);
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outBundle.putString("name", name);
      } else {
        __outBundle.putString("name", null);
      }
      if (arguments.containsKey("date")) {
        String date = (String) arguments.get("date");
        __outBundle.putString("date", date);
      } else {
        __outBundle.putString("date", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The same constant for every instance of this class; equals and hashCode still fold it in.
      return R.id.action_dialogWeight_to_userFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUri() {
      // Each getter returns null both for a value never set and for one set to null; only equals
      // tells these apart.
      return (String) arguments.get("uri");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getWeigth() {
      return (String) arguments.get("weigth");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getGrowth() {
      return (String) arguments.get("growth");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getName() {
      return (String) arguments.get("name");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getDate() {
      return (String) arguments.get("date");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDialogWeightToUserFragment that = (ActionDialogWeightToUserFragment) object;
      // Walks the keys in setter order, comparing presence first and then the value, with two
      // nulls counting as equal; the first mismatch returns false.
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
        return false;
      }
      if (arguments.containsKey("weigth") != that.arguments.containsKey("weigth")) {
        return false;
      }
      if (getWeigth() != null ? !getWeigth().equals(that.getWeigth()) : that.getWeigth() != null) {
        return false;
      }
      if (arguments.containsKey("growth") != that.arguments.containsKey("growth")) {
        return false;
      }
      if (getGrowth() != null ? !getGrowth().equals(that.getGrowth()) : that.getGrowth() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
        return false;
      }
      if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
        return false;
      }
      // Checked last; since the classes already matched, both sides hold the same constant here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the six values in declaration order, with null counting as 0, then the action id.
      // With nothing set the running value goes 31, 961, 29791, and so on up to 887503681 after
      // date. The final 31 times that wraps in int arithmetic to 1742810335, and the id is added
      // to that.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      result = 31 * result + (getWeigth() != null ? getWeigth().hashCode() : 0);
      result = 31 * result + (getGrowth() != null ? getGrowth().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all six values; any value not set prints as null.
      return "ActionDialogWeightToUserFragment(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + ", gender=" + getGender()
          + ", weigth=" + getWeigth()
          + ", growth=" + getGrowth()
          + ", name=" + getName()
          + ", date=" + getDate()
          + "}";
    }
  }
}
