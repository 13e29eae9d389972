/*
 * Binds the player_day layout to typed fields for its child views: eleven are required, and two,
 * live and llnotFound, are optional. inflate builds the root detached, attaches it on request and
 * calls bind, which looks up each child in a fixed order. A missing required child ends the lookup
 * with a NullPointerException naming it, while a missing optional one is stored as null. The root
 * is kept as a plain View with no cast.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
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

public final class PlayerDayBinding implements ViewBinding {
  /**
   * Held as plain View, so getRoot returns whatever root bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Nullable: callers must check before use, since bind stores null when the layout has no view
   * with this id.
   */
  @Nullable
  public final LinearLayout live;

  /**
   * Also nullable here, while the player_website binding treats the same id as required.
   */
  @Nullable
  public final LinearLayout llnotFound;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView viewMorecams;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind; the two nullable parameters are the only ones that
   * may receive null.
   */
  private PlayerDayBinding(@NonNull View rootView, @NonNull ConstraintLayout consTask,
      @NonNull AppCompatTextView countryName, @NonNull ImageView fullscreen,
      @NonNull AppCompatImageView imgBack, @Nullable LinearLayout live,
      @Nullable LinearLayout llnotFound, @NonNull TextView name, @NonNull RecyclerView rvPlayer,
      @NonNull RelativeLayout title, @NonNull View top, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView viewMorecams, @NonNull WebView webview) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.countryName = countryName;
    this.fullscreen = fullscreen;
    this.imgBack = imgBack;
    this.live = live;
    this.llnotFound = llnotFound;
    this.name = name;
    this.rvPlayer = rvPlayer;
    this.title = title;
    this.top = top;
    this.tvTitle = tvTitle;
    this.viewMorecams = viewMorecams;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.consTask;
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.countryName;
      AppCompatTextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // Optional views, absent from some configurations of the layout.
      LinearLayout live = rootView.findViewById(R.id.live);

      LinearLayout llnotFound = rootView.findViewById(R.id.llnotFound);

      // Each required lookup sets id afresh, so the optional lookups above, which never touch id,
      // cannot end up in the error message.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_player;
      RecyclerView rvPlayer = rootView.findViewById(id);
      if (rvPlayer == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Typed as plain View, so any view with this id satisfies the check.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMorecams;
      AppCompatTextView viewMorecams = rootView.findViewById(id);
      if (viewMorecams == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike the ad bindings the root itself cannot raise
      // a ClassCastException.
      return new PlayerDayBinding(rootView, consTask, countryName, fullscreen, imgBack, live,
          llnotFound, name, rvPlayer, title, top, tvTitle, viewMorecams, webview);
    }
    // id names the first required child missing in check order; with both title and webview
    // absent, only title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
