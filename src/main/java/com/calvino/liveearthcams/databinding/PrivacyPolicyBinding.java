/*
 * Binds the privacy_policy layout to typed fields. The view tree is built by inflate or supplied
 * by the caller to bind. bind looks up five descendants by id, in order, and builds the binding
 * only when all are present. Fields are final and non-null, and the root must be a RelativeLayout.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; it is the same object that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final TextView pp;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, once every view argument has been found non-null.
   */
  private PrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consTask, @NonNull AppCompatImageView imgBack,
      @NonNull FrameLayout nativeContainer, @NonNull TextView pp,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.imgBack = imgBack;
    this.nativeContainer = nativeContainer;
    this.pp = pp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout parameters, with attach set to false, then
   * adds the root itself when attachToParent is true. A null parent in that case throws
   * NullPointerException from addView.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in field order. If, for example, imgBack is missing, id still holds
    // R.id.imgBack at the break, and consTask, though found, is dropped.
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

      // The layout id is native_container while the field is nativeContainer, so the lookup
      // depends only on the id in the layout file.
      id = R.id.native_container;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.pp;
      TextView pp = rootView.findViewById(id);
      if (pp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five views
      // were found.
      return new PrivacyPolicyBinding((RelativeLayout) rootView, consTask, imgBack, nativeContainer,
          pp, tvTitle);
    }
    // The resource name of the failed id, not its integer value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
