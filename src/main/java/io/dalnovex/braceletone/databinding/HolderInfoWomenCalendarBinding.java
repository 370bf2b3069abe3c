/*
 * Binds the holder_info_women_calendar layout, a CardView root with one image and two text views,
 * to final typed fields. inflate creates the tree and hands the root to bind. bind casts the root
 * for card1, finds the three children by id in order, and throws a NullPointerException naming the
 * first missing id.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderInfoWomenCalendarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same object as the root, taken by a cast rather than an id lookup.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final ImageView ivBracelet;

    @NonNull
    public final TextView tvInfoText;

    @NonNull
    public final TextView tvTitle;

    private HolderInfoWomenCalendarBinding(@NonNull CardView rootView, @NonNull CardView card1,
            @NonNull ImageView ivBracelet, @NonNull TextView tvInfoText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.card1 = card1;
        this.ivBracelet = ivBracelet;
        this.tvInfoText = tvInfoText;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root typed as CardView, so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInfoWomenCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is given to the inflater only to size the root's LayoutParams; attachment happens
     * through addView when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static HolderInfoWomenCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_info_women_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a CardView throws ClassCastException before any lookup. Otherwise a break
     * leaves id at the first missing view: with tv_info_text absent, the message ends with
     * id/tv_info_text.
     */
    @NonNull
    public static HolderInfoWomenCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            CardView card1 = (CardView) rootView;
            id = R.id.iv_bracelet;
            ImageView ivBracelet = ViewBindings.findChildViewById(rootView, id);
            if (ivBracelet == null) {
                break missingId;
            }
            id = R.id.tv_info_text;
            TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new HolderInfoWomenCalendarBinding((CardView) rootView, card1, ivBracelet,
                    tvInfoText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
