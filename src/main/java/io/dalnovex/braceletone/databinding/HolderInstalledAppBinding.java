/*
 * Binds the holder_installed_app layout, a LinearLayout root with an icon, two text views and a
 * CheckBox, to final typed fields. inflate builds the tree and passes the root to bind. bind finds
 * each child by id in order and returns a binding, or throws a NullPointerException naming the
 * first id not found.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

/**
 * Has no field for the root's own id; the root is reached only through getRoot.
 */
public final class HolderInstalledAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appPackage;

    @NonNull
    public final CheckBox checkBoxSelected;

    @NonNull
    public final TextView listAppName;

    private HolderInstalledAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView appPackage, @NonNull CheckBox checkBoxSelected,
            @NonNull TextView listAppName) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appPackage = appPackage;
        this.checkBoxSelected = checkBoxSelected;
        this.listAppName = listAppName;
    }

    /**
     * Returns the root typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only so the root gets LayoutParams for the parent's type; the
     * view is attached via addView when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static HolderInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_installed_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout only at construction, after all four lookups, so a root of
     * another type with every child present passes the lookups and then throws ClassCastException.
     */
    @NonNull
    public static HolderInstalledAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }
            id = R.id.app_package;
            TextView appPackage = ViewBindings.findChildViewById(rootView, id);
            if (appPackage == null) {
                break missingId;
            }
            id = R.id.check_box_selected;
            CheckBox checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSelected == null) {
                break missingId;
            }
            id = R.id.list_app_name;
            TextView listAppName = ViewBindings.findChildViewById(rootView, id);
            if (listAppName == null) {
                break missingId;
            }
            return new HolderInstalledAppBinding((LinearLayout) rootView, appIcon, appPackage,
                    checkBoxSelected, listAppName);
        }
        // Example: with check_box_selected absent, the icon and package lookups succeed, id still
        // holds R.id.check_box_selected, and the message ends with id/check_box_selected.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
