/*
 * Binds the toolbar_with_icon layout: a ConstraintLayout root with an about text view, close and
 * icon image buttons, and a title text view. bind looks up about, close, icon and title by id in
 * that order and stops at the first missing one. header is not looked up; it is the root cast, so
 * header and getRoot share one object. Each inflate overload inflates without attaching,
 * optionally adds the root to the parent, and returns bind's result.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class ToolbarWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView title;

  private ToolbarWithIconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
      @NonNull ImageButton close, @NonNull ConstraintLayout header, @NonNull ImageButton icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.about = about;
    this.close = close;
    this.header = header;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_icon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Four views can be reported missing. With both icon and title absent, the message names icon,
    // because its lookup runs first.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast runs before icon and title are checked but needs no id, so id still reads
      // R.id.close until the next assignment; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarWithIconBinding((ConstraintLayout) rootView, about, close, header, icon,
          title);
    }
    // For example, a missing about view gives a message ending in ":id/about".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
