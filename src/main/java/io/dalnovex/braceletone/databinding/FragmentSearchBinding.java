/*
 * Gives typed access to the views of fragment_search, whose root is a LinearLayout: a search
 * button, a device list, a progress bar and a title. inflate builds the tree and bind resolves the
 * four IDs in order, throwing on the first missing one. A returned instance therefore always has
 * all four fields set.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSearch,
      @NonNull RecyclerView devicesList, @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.devicesList = devicesList;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the root by hand when
    // requested. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; after a failed lookup it is still that ID, which the throw
    // uses.
    int id;
    // Breaking out skips the constructor. For example, if only title is missing, the three earlier
    // views are found and then discarded, and title is named in the exception.
    missingId: {
      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.devices_list;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      // The lookup searches only this root's tree, so an ID named progress in another layout has
      // no effect here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root; a different root type throws ClassCastException at this cast.
      return new FragmentSearchBinding((LinearLayout) rootView, buttonSearch, devicesList, progress,
          title);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
