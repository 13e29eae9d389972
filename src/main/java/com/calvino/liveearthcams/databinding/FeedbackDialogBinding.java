/*
 * Wraps the feedback_dialog layout: a close image, a submit button, a rating image and a body
 * text, all found under a ConstraintLayout root. inflate creates the view tree and hands it to
 * bind. bind finds the four children by id and throws a NullPointerException naming the first one
 * it cannot find. On success the binding keeps the root and the children together, so callers need
 * no further lookups.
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

public final class FeedbackDialogBinding implements ViewBinding {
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

  private FeedbackDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach as false, so the root is added to the parent at most once,
   * through the explicit addView when attachToParent is set.
   */
  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // This block is left early only by a break on a failed lookup. Reaching the return below means
    // all four views were found.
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

      // The cast requires the passed root to be a ConstraintLayout, so bind throws
      // ClassCastException for a root of any other type.
      return new FeedbackDialogBinding((ConstraintLayout) rootView, btnClose, btnSubmit, imgRating,
          tvbody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
