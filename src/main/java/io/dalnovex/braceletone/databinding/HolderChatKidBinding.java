/*
 * Binds the holder_chat_kid layout, a FrameLayout root holding a play_button image plus date and
 * message text views. Both inflate methods hand the new view to bind, which resolves the three
 * children in order and throws if any is missing, so a returned binding always has all three set.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderChatKidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  private HolderChatKidBinding(@NonNull FrameLayout rootView, @NonNull ImageView playButton,
      @NonNull TextView textDate, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.textDate = textDate;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChatKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChatKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the row is added only when attachToParent is true,
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.holder_chat_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChatKidBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is play_button, text_date, text_message; id is updated before each lookup, so
    // the exception after the block names the first view that is absent.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise it throws ClassCastException.
      return new HolderChatKidBinding((FrameLayout) rootView, playButton, textDate, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
