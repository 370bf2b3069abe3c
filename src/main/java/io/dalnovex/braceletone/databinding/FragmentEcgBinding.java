/*
 * Binds the ECG screen layout, a ConstraintLayout root with a LineChart, a Chronometer, a done
 * button, a card, four text views and an included toolbar, to typed fields. The included toolbar
 * is found as a plain View and wrapped in its own ToolbarWithIconBinding, so toolbarEcg gives
 * access to that nested layout rather than to one widget. inflate always delegates to bind, which
 * checks nine IDs in a fixed order and throws on the first one that is missing.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import io.dalnovex.braceletone.R;

public final class FragmentEcgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CardView cvSleep;

  @NonNull
  public final TextView textView;

  /**
   * Nested binding for the included toolbar layout, built from the view found under the
   * toolbar_ecg ID.
   */
  @NonNull
  public final ToolbarWithIconBinding toolbarEcg;

  @NonNull
  public final TextView tvPulse;

  @NonNull
  public final TextView tvPulseCount;

  @NonNull
  public final TextView tvTotalTime;

  private FragmentEcgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
      @NonNull LineChart chart, @NonNull Chronometer chronometer, @NonNull CardView cvSleep,
      @NonNull TextView textView, @NonNull ToolbarWithIconBinding toolbarEcg,
      @NonNull TextView tvPulse, @NonNull TextView tvPulseCount, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.chart = chart;
    this.chronometer = chronometer;
    this.cvSleep = cvSleep;
    this.textView = textView;
    this.toolbarEcg = toolbarEcg;
    this.tvPulse = tvPulse;
    this.tvPulseCount = tvPulseCount;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and then calling addView keeps bind working on the layout's own root; with
   * attachToRoot true the inflater would return the parent, and bind and its cast would apply to
   * the wrong view.
   */
  @NonNull
  public static FragmentEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcgBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // id is reassigned before each lookup, so when the block is left by break it still holds the
    // ID that failed; e.g. a missing chronometer leaves id equal to R.id.chronometer.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.cv_sleep;
      CardView cvSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvSleep == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_ecg;
      // Looked up as a plain View because it is the root of an included layout; only the nested
      // binding built from it is kept.
      View toolbarEcg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEcg == null) {
        break missingId;
      }
      // The nested binding is created before the remaining checks, so if a later view such as
      // tv_pulse is missing, this object is dropped and the exception reports tv_pulse.
      ToolbarWithIconBinding binding_toolbarEcg = ToolbarWithIconBinding.bind(toolbarEcg);

      id = R.id.tv_pulse;
      TextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_count;
      TextView tvPulseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseCount == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new FragmentEcgBinding((ConstraintLayout) rootView, btnDone, chart, chronometer,
          cvSleep, textView, binding_toolbarEcg, tvPulse, tvPulseCount, tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
