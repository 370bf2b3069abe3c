/*
 * Builds the navigation actions the date dialog can fire: one local action to the user screen with
 * six optional string arguments (uri, gender, weigth, growth, name, date), and two global actions
 * forwarded from NavGraphDirections. The local action records only the setters a caller invokes,
 * in an untyped map. getArguments still writes all six keys, filling the unset ones with null, so
 * the destination always sees every key.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.NavGraphDirections;
import io.dalnovex.braceletone.R;

import java.util.HashMap;

public class DialogDateDirections {
  private DialogDateDirections() {
  }

  /**
   * Needs no arguments to build; any of the six values can be chained on with their setters in any
   * order.
   */
  @NonNull
  public static ActionDialogDateToUserFragment actionDialogDateToUserFragment() {
    return new ActionDialogDateToUserFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSearchFragment() {
    return NavGraphDirections.actionGlobalSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBraceleteMainFragment() {
    return NavGraphDirections.actionGlobalBraceleteMainFragment();
  }

  public static class ActionDialogDateToUserFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionDialogDateToUserFragment() {
    }

    /**
     * Each setter stores its value even when it is null, then returns this for chaining; calling a
     * setter again replaces the earlier value.
     */
    @NonNull
    public ActionDialogDateToUserFragment setUri(@Nullable String uri) {
      this.arguments.put("uri", uri);
      return this;
    }

    @NonNull
    public ActionDialogDateToUserFragment setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    /**
     * Each map key is also the Bundle key the destination reads, so the strings must stay exactly
     * as spelled, "weigth" included.
     */
    @NonNull
    public ActionDialogDateToUserFragment setWeigth(@Nullable String weigth) {
      this.arguments.put("weigth", weigth);
      return this;
    }

    @NonNull
    public ActionDialogDateToUserFragment setGrowth(@Nullable String growth) {
      this.arguments.put("growth", growth);
      return this;
    }

    @NonNull
    public ActionDialogDateToUserFragment setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionDialogDateToUserFragment setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Every key is written on each call. An unset value and a value set to null both come out as
      // a null string in the Bundle.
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

    /**
     * Each getter returns null both when its value was never set and when it was set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getUri() {
      return (String) arguments.get("uri");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWeigth() {
      return (String) arguments.get("weigth");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGrowth() {
      return (String) arguments.get("growth");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_dialogDate_to_userFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogDateToUserFragment that = (ActionDialogDateToUserFragment) object;
      // For each of the six arguments, presence is checked before value. An action where
      // setName(null) was called is therefore unequal to one where setName was never called, even
      // though their Bundles match.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the six values and the action id with multiplier 31, null counting as 0, and int
      // overflow simply wraps. With all six unset, result reaches 31^6 = 887503681, and the last
      // step gives 31^7 wrapped to 32 bits, which is 1742810335, plus actionId.
      int result = 1;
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
      // Lists the action id and all six values, printing "null" for any that are unset.
      return "ActionDialogDateToUserFragment(actionId=" + getActionId() + "){"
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
