/*
 * Gives typed access to the women-calendar editing screen, a LinearLayout root holding an included
 * default toolbar, three LinearLayouts and three TextViews. The include is wrapped in a
 * ToolbarDefaultBinding while the other six views are stored as found. inflate delegates to bind,
 * which either fills all seven fields or throws on the first missing ID.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentEditWomenCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its ID, include; it holds the nested toolbar binding, not a View.
   */
  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStart;

  private FragmentEditWomenCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarDefaultBinding include, @NonNull LinearLayout llCycle,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llStart, @NonNull TextView tvCycle,
      @NonNull TextView tvDuration, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.include = include;
    this.llCycle = llCycle;
    this.llDuration = llDuration;
    this.llStart = llStart;
    this.tvCycle = tvCycle;
    this.tvDuration = tvDuration;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWomenCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only informs layout params during inflation; attachment happens through
   * addView so the returned binding wraps the layout root, and a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentEditWomenCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_women_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWomenCalendarBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Checks follow field order, starting with the include; if that is missing the exception names
    // include even when other views are missing too.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.ll_cycle;
      LinearLayout llCycle = ViewBindings.findChildViewById(rootView, id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the nested toolbar binding is
      // passed in place of the include view.
      return new FragmentEditWomenCalendarBinding((LinearLayout) rootView, binding_include, llCycle,
          llDuration, llStart, tvCycle, tvDuration, tvStart);
    }
    // Reached only by break; getResourceName renders the failing ID as package:id/entry, e.g.
    // ending in id/tv_start when only tv_start is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
