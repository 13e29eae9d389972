/*
 * Binds the rating_playstore_dialog layout, whose root is a ConstraintLayout, to four typed
 * fields. It uses the same id constants as RatingDialogBinding except for ratingBar, which it does
 * not look up. inflate builds the tree and bind resolves btnClose, btnSubmit, imgRating and tvbody
 * in order. It builds the binding only when all four are present and otherwise throws naming the
 * first missing id.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class RatingPlaystoreDialogBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout and returned by getRoot.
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
  public final TextView tvbody;

  /**
   * Called only by bind, once all four view arguments are known to be non-null.
   */
  private RatingPlaystoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull ImageView imgRating, @NonNull TextView tvbody) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.imgRating = imgRating;
    this.tvbody = tvbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingPlaystoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to make layout parameters. The root is attached here when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RatingPlaystoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_playstore_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingPlaystoreDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup searches only under this rootView, so sharing id constants with another layout
    // does not mix up views. If imgRating is absent, id holds R.id.imgRating at the throw.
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

      id = R.id.tvbody;
      TextView tvbody = rootView.findViewById(id);
      if (tvbody == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the four
      // lookups.
      return new RatingPlaystoreDialogBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          imgRating, tvbody);
    }
    // The resource name of the failed id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
