/*
 * Binds the rating_dialog layout, whose root is a ConstraintLayout, to five typed fields. inflate
 * builds the tree from R.layout.rating_dialog and bind resolves btnClose, btnSubmit, imgRating,
 * ratingBar and tvbody in that order. The binding is created only when all five are found.
 * Otherwise the first missing id is reported in a NullPointerException.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class RatingDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView imgRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvbody;

  /**
   * Private, so only bind can create an instance, after checking every view.
   */
  private RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull ImageView imgRating, @NonNull RatingBar ratingBar, @NonNull TextView tvbody) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.imgRating = imgRating;
    this.ratingBar = ratingBar;
    this.tvbody = tvbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false for the inflater, which uses parent only for layout parameters. When
   * attachToParent is true the root is added here, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With id set before each lookup, a missing ratingBar, for example, leaves id at
    // R.id.ratingBar when the block is left, even though the three earlier views were found.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgRating;
      ImageView imgRating = rootView.findViewById(id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvbody;
      TextView tvbody = rootView.findViewById(id);
      if (tvbody == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or ClassCastException is thrown here after all
      // lookups succeed.
      return new RatingDialogBinding((ConstraintLayout) rootView, btnClose, btnSubmit, imgRating,
          ratingBar, tvbody);
    }
    // The exception names the failed view by resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
