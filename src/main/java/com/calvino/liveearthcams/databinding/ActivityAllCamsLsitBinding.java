/*
 * Holds typed references to the views of the activity_all_cams_lsit layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind can also be called directly on a view that is already inflated. It finds each
 * required child by id and builds the instance through the private constructor. If any child is
 * absent, bind throws instead of returning a partial object, so every public field is non-null
 * once an instance exists.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityAllCamsLsitBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final RecyclerView rvCams;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ActivityAllCamsLsitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTask, @NonNull AppCompatImageView imgBack,
      @NonNull View lineView, @NonNull LinearLayout loadMore, @NonNull RecyclerView rvCams,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.loadMore = loadMore;
    this.rvCams = rvCams;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCamsLsitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCamsLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_all_cams_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCamsLsitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the id that was not found. Lookups run in field order, so if both imgBack and rvCams
    // are absent the message names imgBack.
    missingId: {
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

      id = R.id.rv_cams;
      RecyclerView rvCams = rootView.findViewById(id);
      if (rvCams == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActivityAllCamsLsitBinding((ConstraintLayout) rootView, consTask, imgBack,
          lineView, loadMore, rvCams, swipeContainer);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing load_more view
    // is reported as "...:id/load_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
