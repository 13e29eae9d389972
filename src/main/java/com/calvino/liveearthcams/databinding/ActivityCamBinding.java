/*
 * Holds typed references to the views of the activity_cam layout. The inflate overloads inflate
 * that layout and pass its root to bind. bind finds nine required children by id in field order,
 * then wraps them with the root in a new instance. The first missing child ends the search with a
 * NullPointerException naming its resource, so callers never receive an instance with null fields.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityCamBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view given to bind, not a child looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cams;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final LinearLayout notFound;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCamBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cams,
      @NonNull ConstraintLayout consTask, @NonNull AppCompatImageView imgBack,
      @NonNull View lineView, @NonNull LinearLayout loadMore, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull LinearLayout notFound,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cams = cams;
    this.consTask = consTask;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.loadMore = loadMore;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.notFound = notFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout params from
    // the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own top view, which bind requires. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so after the block id is the first
    // required view not found under rootView, searching the root and its descendants.
    missingId: {
      id = R.id.cams;
      RecyclerView cams = rootView.findViewById(id);
      if (cams == null) {
        break missingId;
      }

      id = R.id.consTask;
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.load_more;
      LinearLayout loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loading_ad_text;
      TextView loadingAdText = rootView.findViewById(id);
      if (loadingAdText == null) {
        break missingId;
      }

      id = R.id.loading_adlayout;
      RelativeLayout loadingAdlayout = rootView.findViewById(id);
      if (loadingAdlayout == null) {
        break missingId;
      }

      id = R.id.not_found;
      LinearLayout notFound = rootView.findViewById(id);
      if (notFound == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all nine views were found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new ActivityCamBinding((RelativeLayout) rootView, cams, consTask, imgBack, lineView,
          loadMore, loadingAdText, loadingAdlayout, notFound, tvTitle);
    }
    // For example, if cams is absent the message ends in ":id/cams", even if later views are also
    // missing, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
