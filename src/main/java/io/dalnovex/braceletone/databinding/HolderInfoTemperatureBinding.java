/*
 * Binds the holder_info_temperature layout, a CardView root with a measure button, a Lottie
 * animation, an image, a LineChart, a ConstraintLayout Group and three text views. inflate builds
 * the view tree and passes its root to bind. bind resolves each child by id in a fixed order and
 * returns a filled binding, or throws a NullPointerException naming the first id it could not
 * find.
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
import com.github.mikephil.charting.charts.LineChart;

import io.dalnovex.braceletone.R;

public final class HolderInfoTemperatureBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnMeasure;

    /**
     * The same object as the root, produced by a cast in bind rather than by an id lookup.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final LottieAnimationView initLoadingAnim;

    @NonNull
    public final ImageView ivBracelet;

    /**
     * A LineChart from the com.github.mikephil.charting library, found under id iv_chart.
     */
    @NonNull
    public final LineChart ivChart;

    /**
     * Bound to id sleep_group; a ConstraintLayout Group applies its visibility to each view it
     * references.
     */
    @NonNull
    public final Group sleepGroup;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvRightCount;

    @NonNull
    public final TextView tvRightMeasure;

    /**
     * Private; bind is the only caller, after every lookup has returned non-null.
     */
    private HolderInfoTemperatureBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton btnMeasure, @NonNull CardView card1,
            @NonNull LottieAnimationView initLoadingAnim, @NonNull ImageView ivBracelet,
            @NonNull LineChart ivChart, @NonNull Group sleepGroup, @NonNull TextView tvInfo,
            @NonNull TextView tvRightCount, @NonNull TextView tvRightMeasure) {
        this.rootView = rootView;
        this.btnMeasure = btnMeasure;
        this.card1 = card1;
        this.initLoadingAnim = initLoadingAnim;
        this.ivBracelet = ivBracelet;
        this.ivChart = ivChart;
        this.sleepGroup = sleepGroup;
        this.tvInfo = tvInfo;
        this.tvRightCount = tvRightCount;
        this.tvRightMeasure = tvRightMeasure;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInfoTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false gives the root LayoutParams for the parent's type; the view
     * is attached manually only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static HolderInfoTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_info_temperature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The btnMeasure lookup runs before the root is cast for card1, so a layout lacking btnMeasure
     * reports that id even when its root is not a CardView.
     */
    @NonNull
    public static HolderInfoTemperatureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnMeasure;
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
            id = R.id.iv_chart;
            LineChart ivChart = ViewBindings.findChildViewById(rootView, id);
            if (ivChart == null) {
                break missingId;
            }
            id = R.id.sleep_group;
            Group sleepGroup = ViewBindings.findChildViewById(rootView, id);
            if (sleepGroup == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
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
            return new HolderInfoTemperatureBinding((CardView) rootView, btnMeasure, card1,
                    initLoadingAnim, ivBracelet, ivChart, sleepGroup, tvInfo, tvRightCount,
                    tvRightMeasure);
        }
        // Example: if iv_chart is absent, id still holds R.id.iv_chart when the block is left, and
        // the message ends with the resource name id/iv_chart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
