/*
 * Gives typed access to the holder_main_full_item layout, a CardView holding image views, a
 * circular progress bar and several text views. inflate creates the tree from that layout and
 * passes it to bind. bind resolves every child by id in a fixed order and either returns an
 * instance holding all of them or throws, naming the first id it could not find. The root card is
 * kept twice: privately as rootView, which getRoot returns, and publicly as card1.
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

public final class HolderMainFullItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for a
   * child.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final CircularProgressBar ivRound;

  @NonNull
  public final TextView tvDistance;

  /**
   * Filled from R.id.tvDistance, an id separate from R.id.tv_distance, which backs tvDistance, so
   * the two fields are different views.
   */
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

  private HolderMainFullItemBinding(@NonNull CardView rootView, @NonNull CardView card1,
      @NonNull ImageView imageView2, @NonNull ImageView ivDistance, @NonNull ImageView ivEnergy,
      @NonNull CircularProgressBar ivRound, @NonNull TextView tvDistance,
      @NonNull TextView tvDistance1, @NonNull TextView tvEnergy,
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
  public static HolderMainFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is not attached anywhere and gets no layout parameters from
    // a container; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to the parent
    // type. Passing true would make inflate return the parent rather than this root.
    View root = inflater.inflate(R.layout.holder_main_full_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainFullItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child could be reported.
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
      // The lookup returns whatever view carries the id, cast to the declared type on assignment.
      // A view of another class under iv_round therefore fails with ClassCastException, not with
      // the missing-view message.
      CircularProgressBar ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeeded. The root goes in twice, once as rootView
      // and once as card1.
      return new HolderMainFullItemBinding((CardView) rootView, card1, imageView2, ivDistance,
          ivEnergy, ivRound, tvDistance, tvDistance1, tvEnergy, tvHeartRateMeasure, tvLeftCount,
          tvQuantityCalories, tvQuantityDistance, tvSteps);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package-qualified entry name for the message, so a missing tv_steps is reported by that
    // name alone, even though eleven ids were checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
