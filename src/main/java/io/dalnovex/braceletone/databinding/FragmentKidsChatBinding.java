/*
 * Gives typed access to the chat layout fragment_kids_chat: a RecyclerView of messages, a text
 * field with a send button, a back image and a title. The two inflate overloads create the view
 * tree and end in bind; bind finds six views by id in a fixed order and either returns a fully
 * populated object or throws, naming the first missing id.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentKidsChatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editedMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView textViewTitle;

  private FragmentKidsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editedMessage, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView messagesList,
      @NonNull ImageButton sendButton, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editedMessage = editedMessage;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.messagesList = messagesList;
    this.sendButton = sendButton;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams for it; the
    // false flag leaves any attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_kids_chat, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field names alphabetically, not the layout order; this order decides
      // which id is reported when several are missing.
      id = R.id.edited_message;
      EditText editedMessage = ViewBindings.findChildViewById(rootView, id);
      if (editedMessage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // ivBack is a plain ImageView, not a button type, so nothing here makes it respond to
      // clicks.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.messages_list;
      // Any view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of breaking out.
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even when all six lookups
      // have found their views.
      return new FragmentKidsChatBinding((ConstraintLayout) rootView, editedMessage, ivBack,
          linearLayout, messagesList, sendButton, textViewTitle);
    }
    // Example: if the first four ids resolve but send_button is absent, the break leaves id as
    // R.id.send_button and the message ends in id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
