/*
 * View binding for the item_example layout, whose root is a single TextView. inflate builds the
 * view, and bind wraps a view that already exists.
 */
package io.dalnovex.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalnovex.braceletone.R;

public final class ItemExampleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemExampleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent set to false, so the parent only supplies the
    // layout params. The view is added separately below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the root view is a TextView.
    return new ItemExampleBinding((TextView) rootView);
  }
}
