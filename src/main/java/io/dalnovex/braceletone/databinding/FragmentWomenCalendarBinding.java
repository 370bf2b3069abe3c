/*
 * Holds typed references to the views of the fragment_women_calendar layout: three buttons, a
 * MaterialCalendarView, a notification switch, five text views, a main-info LinearLayout, and two
 * nested bindings for an icon toolbar and an info section. The binding is built only through bind,
 * which is reached from either inflate method or called directly. bind looks up the children one
 * by one in a fixed order, wraps the two included layouts in their own bindings, and hands
 * everything to the private constructor. A missing child stops the whole bind with a
 * NullPointerException naming that child, so callers never receive a partly filled binding.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import io.dalnovex.braceletone.R;

public final class FragmentWomenCalendarBinding implements ViewBinding {
  /**
   * Always a ScrollView, because bind casts the passed root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCorrect;

  @NonNull
  public final AppCompatButton btnStartDays;

  @NonNull
  public final MaterialCalendarView cvCalendar;

  /**
   * Built from the view found under the include ID, so ToolbarWithIconBinding.bind checks that
   * layout's children before this binding exists.
   */
  @NonNull
  public final ToolbarWithIconBinding include;

  /**
   * Same pattern for the include_info layout; a child missing inside it surfaces as that binding's
   * exception, not the one at the end of bind here.
   */
  @NonNull
  public final LayoutWomenCalendarInfoBinding includeInfo;

  @NonNull
  public final LinearLayout llMainInfo;

  @NonNull
  public final SwitchCompat switchNotifyHealth;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvMainTitle;

  private FragmentWomenCalendarBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnCorrect,
      @NonNull AppCompatButton btnStartDays, @NonNull MaterialCalendarView cvCalendar,
      @NonNull ToolbarWithIconBinding include,
      @NonNull LayoutWomenCalendarInfoBinding includeInfo, @NonNull LinearLayout llMainInfo,
      @NonNull SwitchCompat switchNotifyHealth, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvInfo3, @NonNull TextView tvMainText,
      @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCorrect = btnCorrect;
    this.btnStartDays = btnStartDays;
    this.cvCalendar = cvCalendar;
    this.include = include;
    this.includeInfo = includeInfo;
    this.llMainInfo = llMainInfo;
    this.switchNotifyHealth = switchNotifyHealth;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvMainText = tvMainText;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWomenCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWomenCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // Attaching then happens once, through addView, and only when asked; with a null parent that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_women_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWomenCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this labeled block it
    // still holds the ID that came back null. Lookups go in a fixed order, btn_add first and
    // tv_main_title last; with several views absent, only the earliest in that order is reported.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_correct;
      AppCompatButton btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.btn_start_days;
      AppCompatButton btnStartDays = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDays == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      MaterialCalendarView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound right after its lookup succeeds, so a failure inside the toolbar layout is raised
      // before include_info and the later views are checked.
      ToolbarWithIconBinding binding_include = ToolbarWithIconBinding.bind(include);

      id = R.id.include_info;
      View includeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeInfo == null) {
        break missingId;
      }
      LayoutWomenCalendarInfoBinding binding_includeInfo = LayoutWomenCalendarInfoBinding.bind(includeInfo);

      id = R.id.ll_main_info;
      LinearLayout llMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainInfo == null) {
        break missingId;
      }

      id = R.id.switch_notify_health;
      SwitchCompat switchNotifyHealth = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyHealth == null) {
        break missingId;
      }

      id = R.id.tv_info_1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info_2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info_3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new FragmentWomenCalendarBinding((ScrollView) rootView, btnAdd, btnCorrect,
          btnStartDays, cvCalendar, binding_include, binding_includeInfo, llMainInfo,
          switchNotifyHealth, tvInfo1, tvInfo2, tvInfo3, tvMainText, tvMainTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
