/*
 * Holds typed references to the views of the holder_info_pulse layout, whose root is a CardView
 * containing a measure button, a Lottie animation, an image, a ConstraintLayout Group and several
 * text views. Each inflate overload inflates the layout and hands its root to bind. bind looks up
 * every required child by id in a fixed order, then either builds the instance or throws naming
 * the first id it could not find. Callers get a complete set of non-null views or an exception,
 * not a partial binding.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.dalnovex.braceletone.R;

public final class HolderInfoPulseBinding implements ViewBinding {
    /**
     * The inflated root itself; card1 points to this same object, because bind casts the root into
     * both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnMeasure;

    @NonNull
    public final CardView card1;

    @NonNull
    public final LottieAnimationView initLoadingAnim;

    @NonNull
    public final ImageView ivBracelet;

    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references, so one
     * call can show or hide them together.
     */
    @NonNull
    public final Group pulseGroup;

    @NonNull
    public final TextView pulseMax;

    @NonNull
    public final TextView pulseMin;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMaxPulseCount;

    @NonNull
    public final TextView tvMinPulseCount;

    @NonNull
    public final TextView tvRightCount;

    @NonNull
    public final TextView tvRightMeasure;

    /**
     * Private, so bind is the only way to create an instance; the arguments are stored unchecked
     * because bind has already rejected any null lookup.
     */
    private HolderInfoPulseBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnMeasure,
            @NonNull CardView card1, @NonNull LottieAnimationView initLoadingAnim,
            @NonNull ImageView ivBracelet, @NonNull Group pulseGroup, @NonNull TextView pulseMax,
            @NonNull TextView pulseMin, @NonNull TextView tvInfo, @NonNull TextView tvMaxPulseCount,
            @NonNull TextView tvMinPulseCount, @NonNull TextView tvRightCount,
            @NonNull TextView tvRightMeasure) {
        this.rootView = rootView;
        this.btnMeasure = btnMeasure;
        this.card1 = card1;
        this.initLoadingAnim = initLoadingAnim;
        this.ivBracelet = ivBracelet;
        this.pulseGroup = pulseGroup;
        this.pulseMax = pulseMax;
        this.pulseMin = pulseMin;
        this.tvInfo = tvInfo;
        this.tvMaxPulseCount = tvMaxPulseCount;
        this.tvMinPulseCount = tvMinPulseCount;
        this.tvRightCount = tvRightCount;
        this.tvRightMeasure = tvRightMeasure;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent-derived LayoutParams are created for the root.
     */
    @NonNull
    public static HolderInfoPulseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater build the root's LayoutParams for the
     * parent's type; the view is then added by hand only when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static HolderInfoPulseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_info_pulse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id in id before searching, so a break out of the labelled block leaves
     * id holding the first missing view's id. The root must be a CardView, since it is cast for
     * card1 once btnMeasure is found.
     */
    @NonNull
    public static HolderInfoPulseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnMeasure;
            // findChildViewById searches the root's descendants, not the root itself, which is why
            // card1 comes from a cast of the root instead of a lookup.
            AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
            if (btnMeasure == null) {
                break missingId;
            }
            CardView card1 = (CardView) rootView;
            id = R.id.init_loading_anim;
            LottieAnimationView initLoadingAnim = ViewBindings.findChildViewById(rootView, id);
            if (initLoadingAnim == null) {
                break missingId;
            }
            id = R.id.iv_bracelet;
            ImageView ivBracelet = ViewBindings.findChildViewById(rootView, id);
            if (ivBracelet == null) {
                break missingId;
            }
            id = R.id.pulse_group;
            Group pulseGroup = ViewBindings.findChildViewById(rootView, id);
            if (pulseGroup == null) {
                break missingId;
            }
            id = R.id.pulse_max;
            TextView pulseMax = ViewBindings.findChildViewById(rootView, id);
            if (pulseMax == null) {
                break missingId;
            }
            id = R.id.pulse_min;
            TextView pulseMin = ViewBindings.findChildViewById(rootView, id);
            if (pulseMin == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_max_pulse_count;
            TextView tvMaxPulseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxPulseCount == null) {
                break missingId;
            }
            id = R.id.tv_min_pulse_count;
            TextView tvMinPulseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMinPulseCount == null) {
                break missingId;
            }
            id = R.id.tv_right_count;
            TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRightCount == null) {
                break missingId;
            }
            id = R.id.tv_right_measure;
            TextView tvRightMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvRightMeasure == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; rootView and card1 receive the same
            // CardView.
            return new HolderInfoPulseBinding((CardView) rootView, btnMeasure, card1, initLoadingAnim,
                    ivBracelet, pulseGroup, pulseMax, pulseMin, tvInfo, tvMaxPulseCount,
                    tvMinPulseCount, tvRightCount, tvRightMeasure);
        }
        // Example: with tv_info absent, the lookups through pulse_min succeed, the tv_info check
        // breaks out with id still R.id.tv_info, and the message ends with the resource name
        // id/tv_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
