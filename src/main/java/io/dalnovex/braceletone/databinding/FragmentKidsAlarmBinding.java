/*
 * Wraps the fragment_kids_alarm layout as final typed fields: a RecyclerView of alarms, an
 * add-alarm container, a done button, a label and an included toolbar. inflate builds the view
 * tree and hands it to bind, which checks the five ids in order and throws on the first one
 * absent.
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

public final class FragmentKidsAlarmBinding implements ViewBinding {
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

  private FragmentKidsAlarmBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentKidsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kids_alarm, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation so the method can still return the layout's own
      // root; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The add-alarm area is a ConstraintLayout found by id, so any click handling on it is
      // attached by the code holding this binding.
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
      // The include field keeps the toolbar's binding rather than the raw view, so the toolbar's
      // inner views are reached through that object.
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.rv_alarms;
      // Only the RecyclerView is located here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView rvAlarms = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarms == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Every argument here has a different type, so a reordering that no longer matches the
      // constructor fails to compile.
      return new FragmentKidsAlarmBinding((ConstraintLayout) rootView, btnDone, clAddAlarm,
          binding_include, rvAlarms, textView2);
    }
    // Failure is an unchecked NullPointerException, so inflate and bind callers see a runtime
    // crash unless they catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
