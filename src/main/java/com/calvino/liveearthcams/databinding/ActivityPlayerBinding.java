/*
 * Gives typed, final access to the root ConstraintLayout and the three id-tagged children of the
 * activity_player layout. Both inflate overloads funnel into bind, which looks each child up once
 * in a fixed order and throws if any is absent. The private constructor is reached only after
 * every lookup succeeds, so each field stays non-null for the life of the object.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView player;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTask, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView player) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.imgBack = imgBack;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; the parent only shapes the root's layout parameters here. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.player;
      AppCompatImageView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException even when all three children exist.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, consTask, imgBack, player);
    }
    // Example: if imgBack is absent, id still holds R.id.imgBack, so the message ends in the full
    // resource name, such as package:id/imgBack, and player is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
