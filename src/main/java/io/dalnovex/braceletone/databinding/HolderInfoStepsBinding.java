/*
 * Binds the holder_info_steps layout, a CardView root holding three images, a CircularProgressBar
 * and eight text views, to final typed fields. inflate creates the view tree and passes its root
 * to bind. bind first casts the root for card1, then resolves the other children by id in a fixed
 * order. It returns a complete binding or throws a NullPointerException naming the first id that
 * was not found.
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

import com.budiyev.android.circularprogressbar.CircularProgressBar;

import io.dalnovex.braceletone.R;

public final class HolderInfoStepsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as the root, obtained by casting rather than by id lookup.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivDistance;

    @NonNull
    public final ImageView ivEnergy;

    /**
     * Assigned the view with id iv_round; findChildViewById returns its result through a generic
     * type, so a view of another class under that id fails with ClassCastException at this
     * assignment in bind.
     */
    @NonNull
    public final CircularProgressBar ivRound;

    /**
     * Holds the view with id tv_distance, while tvDistance1 below holds the separate id
     * tvDistance; keep this pairing straight when renaming either id in the layout.
     */
    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDistance1;

    @NonNull
    public final TextView tvEnergy;

    @NonNull
    public final TextView tvHeartRateMeasure;

    @NonNull
    public final TextView tvLeftCount;

    @NonNull
    public final TextView tvQuantityCalories;

    @NonNull
    public final TextView tvQuantityDistance;

    @NonNull
    public final TextView tvSteps;

    /**
     * Private, so bind is the only path to an instance; every argument has already passed bind's
     * null checks.
     */
    private HolderInfoStepsBinding(@NonNull CardView rootView, @NonNull CardView card1,
            @NonNull ImageView imageView2, @NonNull ImageView ivDistance,
            @NonNull ImageView ivEnergy, @NonNull CircularProgressBar ivRound,
            @NonNull TextView tvDistance, @NonNull TextView tvDistance1, @NonNull TextView tvEnergy,
            @NonNull TextView tvHeartRateMeasure, @NonNull TextView tvLeftCount,
            @NonNull TextView tvQuantityCalories, @NonNull TextView tvQuantityDistance,
            @NonNull TextView tvSteps) {
        this.rootView = rootView;
        this.card1 = card1;
        this.imageView2 = imageView2;
        this.ivDistance = ivDistance;
        this.ivEnergy = ivEnergy;
        this.ivRound = ivRound;
        this.tvDistance = tvDistance;
        this.tvDistance1 = tvDistance1;
        this.tvEnergy = tvEnergy;
        this.tvHeartRateMeasure = tvHeartRateMeasure;
        this.tvLeftCount = tvLeftCount;
        this.tvQuantityCalories = tvQuantityCalories;
        this.tvQuantityDistance = tvQuantityDistance;
        this.tvSteps = tvSteps;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderInfoStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent with attach false so the root's LayoutParams match the parent's type, then
     * attaches manually only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static HolderInfoStepsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_info_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of the root runs before any child lookup, so a root that is not a CardView throws
     * ClassCastException at once. After that, each step records its id before searching, so a
     * break leaves id at the first missing view.
     */
    @NonNull
    public static HolderInfoStepsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            CardView card1 = (CardView) rootView;
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.iv_distance;
            ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
            if (ivDistance == null) {
                break missingId;
            }
            id = R.id.iv_energy;
            ImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
            if (ivEnergy == null) {
                break missingId;
            }
            id = R.id.iv_round;
            CircularProgressBar ivRound = ViewBindings.findChildViewById(rootView, id);
            if (ivRound == null) {
                break missingId;
            }
            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }
            // Searched right after tv_distance; if both ids were absent, the error names
            // tv_distance, because the first failure ends the search.
            id = R.id.tvDistance;
            TextView tvDistance1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance1 == null) {
                break missingId;
            }
            id = R.id.tv_energy;
            TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
            if (tvEnergy == null) {
                break missingId;
            }
            id = R.id.tv_heart_rate_measure;
            TextView tvHeartRateMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartRateMeasure == null) {
                break missingId;
            }
            id = R.id.tv_left_count;
            TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftCount == null) {
                break missingId;
            }
            id = R.id.tv_quantity_calories;
            TextView tvQuantityCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityCalories == null) {
                break missingId;
            }
            id = R.id.tv_quantity_distance;
            TextView tvQuantityDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityDistance == null) {
                break missingId;
            }
            id = R.id.tv_steps;
            TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }
            // rootView and card1 are passed the same CardView object.
            return new HolderInfoStepsBinding((CardView) rootView, card1, imageView2, ivDistance,
                    ivEnergy, ivRound, tvDistance, tvDistance1, tvEnergy, tvHeartRateMeasure,
                    tvLeftCount, tvQuantityCalories, tvQuantityDistance, tvSteps);
        }
        // Example: with iv_energy absent, the imageView2 and iv_distance lookups succeed, the
        // iv_energy check breaks out with id still R.id.iv_energy, and the thrown message ends
        // with id/iv_energy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
