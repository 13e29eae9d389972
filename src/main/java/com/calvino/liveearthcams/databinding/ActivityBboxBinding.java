/*
 * Holds typed references to the views of the activity_bbox layout, built by bind from an already
 * inflated root or by inflate, which inflates the layout and then delegates to bind. bind looks up
 * the children by id one after another and stops at the first one missing by throwing a
 * NullPointerException that names it. The root is not searched for; it doubles as the drawerLayout
 * field, so two fields point at one view. An instance exists only when every lookup succeeded.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityBboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final Button find;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout topButtons;

  private ActivityBboxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout drawerLayout, @NonNull Button find,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgclose,
      @NonNull RelativeLayout loading, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull ConstraintLayout toolbar,
      @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.delete = delete;
    this.drawerLayout = drawerLayout;
    this.find = find;
    this.imgBack = imgBack;
    this.imgclose = imgclose;
    this.loading = loading;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.toolbar = toolbar;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, not the parent, so bind searches the right
    // tree. attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBboxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below can report exactly which view was
    // missing; the break skips the constructor call.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in. The cast runs after the delete
      // lookup. If delete is missing, that NullPointerException comes first; otherwise a root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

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

      id = R.id.imgclose;
      ImageView imgclose = rootView.findViewById(id);
      if (imgclose == null) {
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      LinearLayout topButtons = rootView.findViewById(id);
      if (topButtons == null) {
        break missingId;
      }

      // The same root object fills both the rootView and drawerLayout parameters.
      return new ActivityBboxBinding((RelativeLayout) rootView, delete, drawerLayout, find, imgBack,
          imgclose, loading, loadingAdText, loadingAdlayout, toolbar, topButtons);
    }
    // Builds the message from the last id tried, for example "...:id/top_buttons" if only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
