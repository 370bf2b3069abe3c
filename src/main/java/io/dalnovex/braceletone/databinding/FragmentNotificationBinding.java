/*
 * Gives typed access to the views of fragment_notification: a button, a check box, a list, and an
 * included toolbar that is wrapped in its own ToolbarDefaultBinding. inflate builds the tree and
 * passes it to bind. bind resolves the four IDs in order and throws on the first one that is
 * missing, so a returned instance always has every field set.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CheckBox cbSwitchAll;

  /**
   * A nested binding created from the child with ID include, so the toolbar's inner views are
   * reached as fields of this object.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView rvNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull CheckBox cbSwitchAll,
      @NonNull ToolbarDefaultBinding include, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbSwitchAll = cbSwitchAll;
    this.include = include;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root has no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines, so
    // calling inflate with true does not add the root twice.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so after a break id names the view that was not found.
    // Later lookups are skipped.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cb_switch_all;
      CheckBox cbSwitchAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitchAll == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only once the include view exists. Its own bind can still throw if a view is missing
      // inside the toolbar.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, btnDone, cbSwitchAll,
          binding_include, rvNotification);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
