/*
 * Binds the holder_kid_photo layout, a ConstraintLayout root with two images, a CardView and a
 * text view, to final typed fields. inflate creates the tree and hands its root to bind. bind
 * looks up each child by id in a fixed order and returns a complete binding, or throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnovex.braceletone.R;

public final class HolderKidPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnMore;

    /**
     * A CardView child found by id cv_photo, distinct from the root.
     */
    @NonNull
    public final CardView cvPhoto;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvDate;

    private HolderKidPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMore,
            @NonNull CardView cvPhoto, @NonNull ImageView ivPhoto, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.cvPhoto = cvPhoto;
        this.ivPhoto = ivPhoto;
        this.tvDate = tvDate;
    }

    /**
     * Returns the root typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderKidPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false gives the root LayoutParams of the parent's type; the view
     * is added by hand only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static HolderKidPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_kid_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    public static HolderKidPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.cv_photo;
            CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (cvPhoto == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            return new HolderKidPhotoBinding((ConstraintLayout) rootView, btnMore, cvPhoto, ivPhoto,
                    tvDate);
        }
        // Example: with iv_photo absent, the btn_more and cv_photo lookups succeed, id still holds
        // R.id.iv_photo, and the message ends with id/iv_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
