/*
 * Binds the information screen, a ConstraintLayout root with an included default toolbar, a
 * RecyclerView list, an ImageView and a version TextView. The include is wrapped in a
 * ToolbarDefaultBinding while the other three views are stored as found. inflate builds the tree
 * and defers to bind, which either sets all four fields or throws an exception naming the first ID
 * it could not find.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDefaultBinding include;

  @NonNull
  public final RecyclerView informationList;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final TextView tvVersion;

  private FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDefaultBinding include, @NonNull RecyclerView informationList,
      @NonNull ImageView ivCompanyIcon, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.include = include;
    this.informationList = informationList;
    this.ivCompanyIcon = ivCompanyIcon;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the returned view the layout's own root; when attachToParent is true
   * it is added to parent afterward, which then must not be null.
   */
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Lookups follow field order, include first; e.g. if information_list and tv_version are both
    // absent, only information_list is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_include = ToolbarDefaultBinding.bind(include);

      id = R.id.information_list;
      RecyclerView informationList = ViewBindings.findChildViewById(rootView, id);
      if (informationList == null) {
        break missingId;
      }

      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new FragmentInformationBinding((ConstraintLayout) rootView, binding_include,
          informationList, ivCompanyIcon, tvVersion);
    }
    // getResourceName gives a package:type/entry string, so the message ends in e.g.
    // id/iv_company_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
