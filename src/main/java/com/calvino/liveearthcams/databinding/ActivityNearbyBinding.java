/*
 * Holds typed references to the views of the activity_nearby layout, including a SeekBar, a Button
 * and two RelativeLayout containers. inflate inflates the layout and passes its top view to bind.
 * bind searches for eight required children by id in field order. It returns an instance only when
 * all are present. Otherwise it stops at the first absent one and throws a NullPointerException
 * carrying that id's resource name, so no field of a returned instance is null.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityNearbyBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final Button find;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final SeekBar seekbar;

  private ActivityNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTask, @NonNull Button find,
      @NonNull AppCompatImageView imgBack, @NonNull View lineView,
      @NonNull RelativeLayout loading, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.find = find;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.loading = loading;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own top view, not the parent, so bind searches the
    // right tree. When attachToParent is true, parent must not be null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit. Because id is set before each findViewById, it
    // still names the failing view after the break.
    missingId: {
      id = R.id.consTask;
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = rootView.findViewById(id);
      if (find == null) {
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

      id = R.id.loading;
      RelativeLayout loading = rootView.findViewById(id);
      if (loading == null) {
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

      // The final lookup; success here means all eight children were found.
      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNearbyBinding((ConstraintLayout) rootView, consTask, find, imgBack,
          lineView, loading, loadingAdText, loadingAdlayout, seekbar);
    }
    // With both find and seekbar absent, only find is reported, since its lookup comes first and
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
