/*
 * Builds the navigation actions the avatar dialog can fire: one local action to the kids profile
 * screen carrying an optional uri, and four global actions of the kids graph forwarded from
 * KidsGraphDirections. The local action stores uri in an untyped map only when setUri is called.
 * getArguments writes the uri key whether or not it was set, so the destination can always read
 * it, getting null when unset.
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

public class DialogAvatarDirections {
  private DialogAvatarDirections() {
  }

  /**
   * The action needs no arguments to build; the uri is attached afterwards with setUri.
   */
  @NonNull
  public static ActionDialogAvatarToKidsProfileFragment actionDialogAvatarToKidsProfileFragment() {
    return new ActionDialogAvatarToKidsProfileFragment();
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

  /**
   * Passes photo and uri through to the kids graph unchanged.
   */
  @NonNull
  public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
      @NonNull KidsPhotoViewItem photo, @Nullable String uri) {
    return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
  }

  public static class ActionDialogAvatarToKidsProfileFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionDialogAvatarToKidsProfileFragment() {
    }

    @NonNull
    public ActionDialogAvatarToKidsProfileFragment setUri(@Nullable String uri) {
      // A null uri is stored as a real map entry. equals then reports this action unequal to one
      // where setUri was never called, even though both produce the same Bundle and the same
      // hashCode.
      this.arguments.put("uri", uri);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("uri")) {
        String uri = (String) arguments.get("uri");
        __outBundle.putString("uri", uri);
      } else {
        // The key is written even when unset, so the destination finds a present uri holding null.
        __outBundle.putString("uri", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUri() {
      return (String) arguments.get("uri");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_dialogAvatar_to_kidsProfileFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDialogAvatarToKidsProfileFragment that = (ActionDialogAvatarToKidsProfileFragment) object;
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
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
      // With uri null: 31·1+0 = 31, then 31·31 + actionId = 961 + actionId.
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDialogAvatarToKidsProfileFragment(actionId=" + getActionId() + "){"
          + "uri=" + getUri()
          + "}";
    }
  }
}
