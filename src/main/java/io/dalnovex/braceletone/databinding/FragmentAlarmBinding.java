/*
 * Gives typed, non-null access to the views of the fragment_alarm layout: a done button, a nested
 * ConstraintLayout, the included toolbar as a ToolbarDefaultBinding, a RecyclerView and a
 * TextView. The inflate overloads create the tree and hand its root to bind. bind resolves the
 * five children in a fixed order and returns an instance only if every one exists.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout clAddAlarm;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView rvAlarms;

  @NonNull
  public final TextView textView2;

  private FragmentAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull ConstraintLayout clAddAlarm,
      @NonNull ToolbarDefaultBinding include, @NonNull RecyclerView rvAlarms,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clAddAlarm = clAddAlarm;
    this.include = include;
    this.rvAlarms = rvAlarms;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the id is stored in id, so a break out of this block leaves it pointing
    // at the first view that was not found. For example, if btn_done was found but cl_add_alarm is
    // absent, id equals R.id.cl_add_alarm and the message below names it.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_add_alarm;
      ConstraintLayout clAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAddAlarm == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rv_alarms;
      RecyclerView rvAlarms = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarms == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here, after all lookups have passed.
      return new FragmentAlarmBinding((ConstraintLayout) rootView, btnDone, clAddAlarm,
          binding_include, rvAlarms, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
