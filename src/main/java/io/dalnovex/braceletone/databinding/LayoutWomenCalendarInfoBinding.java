/*
 * Binds the layout_women_calendar_info layout, whose only exposed view is its LinearLayout root.
 * It has no child fields, so bind needs no id lookups and cannot fail on a missing view.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalnovex.braceletone.R;

public final class LayoutWomenCalendarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWomenCalendarInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWomenCalendarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWomenCalendarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_women_calendar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWomenCalendarInfoBinding bind(@NonNull View rootView) {
    // The explicit check enforces the @NonNull contract at run time: a null argument throws
    // NullPointerException with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new LayoutWomenCalendarInfoBinding((LinearLayout) rootView);
  }
}
