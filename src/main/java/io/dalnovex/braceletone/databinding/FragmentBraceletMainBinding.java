/*
 * Gives typed, non-null access to eighteen child views of the fragment_bracelet_main layout plus
 * its CoordinatorLayout root. The children include an AppBarLayout, a CollapsingToolbarLayout, a
 * Toolbar, a NestedScrollView, a RecyclerView, a ConstraintLayout Group, several ImageViews and
 * TextViews, and a FixSwipeToRefresh from the app's custom package. Both inflate overloads produce
 * the tree and pass its root to bind. bind looks up the children one by one in a fixed order and
 * returns an instance only when all are present; the first missing child aborts the lookup with an
 * exception naming its id.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.custom.FixSwipeToRefresh;

public final class FragmentBraceletMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnChangeWatch;

  @NonNull
  public final AppCompatButton btnMeasure;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageViewplaces;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivTemperature;

  /**
   * Not looked up by id: bind sets it to the root itself, so rootLayout and rootView are the same
   * object for every instance built by bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FixSwipeToRefresh swipe;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBatteryCount;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Private, so instances come only from bind, whose null checks guarantee every argument is
   * non-null. The parameters are positional, so their order must match the call at the end of
   * bind.
   */
  private FragmentBraceletMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnChangeWatch,
      @NonNull AppCompatButton btnMeasure, @NonNull ImageButton btnSetting,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull NestedScrollView content,
      @NonNull RecyclerView contentList, @NonNull Group group, @NonNull ImageView imageViewplaces,
      @NonNull ImageView ivBattery, @NonNull ImageView ivOnline, @NonNull ImageView ivTemperature,
      @NonNull CoordinatorLayout rootLayout, @NonNull FixSwipeToRefresh swipe,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar, @NonNull TextView tvBatteryCount,
      @NonNull TextView tvSync, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChangeWatch = btnChangeWatch;
    this.btnMeasure = btnMeasure;
    this.btnSetting = btnSetting;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.contentList = contentList;
    this.group = group;
    this.imageViewplaces = imageViewplaces;
    this.ivBattery = ivBattery;
    this.ivOnline = ivOnline;
    this.ivTemperature = ivTemperature;
    this.rootLayout = rootLayout;
    this.swipe = swipe;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.tvBatteryCount = tvBatteryCount;
    this.tvSync = tvSync;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraceletMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraceletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bracelet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraceletMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found. For example, if appBar, btnChangeWatch and btnMeasure are found but btn_setting
    // is absent, id is R.id.btn_setting at the break, and the lookups after it never run.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnChangeWatch;
      ImageView btnChangeWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWatch == null) {
        break missingId;
      }

      id = R.id.btnMeasure;
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageViewplaces;
      ImageView imageViewplaces = ViewBindings.findChildViewById(rootView, id);
      if (imageViewplaces == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      // Unlike the other fields, the root is cast rather than searched for. A root that is not a
      // CoordinatorLayout throws ClassCastException at this point, before swipe and the later
      // views are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.swipe;
      // The lookup's result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than yielding null.
      FixSwipeToRefresh swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBatteryCount;
      TextView tvBatteryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCount == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same object, cast twice from rootView.
      return new FragmentBraceletMainBinding((CoordinatorLayout) rootView, appBar, btnChangeWatch,
          btnMeasure, btnSetting, collapsingToolbarLayout, content, contentList, group,
          imageViewplaces, ivBattery, ivOnline, ivTemperature, rootLayout, swipe, textViewTitle,
          toolbar, tvBatteryCount, tvSync, tvTemperature);
    }
    // Reached only through a break. getResourceName turns the recorded int id into its full
    // resource name, which the NullPointerException message then carries, so the failure names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
