/*
 * Binds the player_website layout to typed fields: thirteen required children, including a
 * ProgressBar, and one optional live container. inflate builds the root detached, attaches it on
 * request, then passes it to bind. bind looks up children by id in a fixed order and throws a
 * NullPointerException naming the first required one it cannot find. The root stays a plain View
 * with no cast.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class PlayerWebsiteBinding implements ViewBinding {
  /**
   * Plain View, returned as-is by getRoot.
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
   * Only nullable field: bind stores null when the layout lacks this id, so callers need a null
   * check.
   */
  @Nullable
  public final LinearLayout live;

  /**
   * Required here, unlike in the player_day binding where llnotFound may be null; a layout without
   * it fails bind.
   */
  @NonNull
  public final LinearLayout llnotFound;

  @NonNull
  public final TextView name;

  /**
   * Required, so a player_website layout lacking the progress view cannot be bound.
   */
  @NonNull
  public final ProgressBar progress;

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
   * Private, so every instance comes from bind with all thirteen required views found; only live
   * may be null.
   */
  private PlayerWebsiteBinding(@NonNull View rootView, @NonNull ConstraintLayout consTask,
      @NonNull AppCompatTextView countryName, @NonNull ImageView fullscreen,
      @NonNull AppCompatImageView imgBack, @Nullable LinearLayout live,
      @NonNull LinearLayout llnotFound, @NonNull TextView name, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPlayer, @NonNull RelativeLayout title, @NonNull View top,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView viewMorecams,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.countryName = countryName;
    this.fullscreen = fullscreen;
    this.imgBack = imgBack;
    this.live = live;
    this.llnotFound = llnotFound;
    this.name = name;
    this.progress = progress;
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
  public static PlayerWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; the addView below attaches,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing child throws after the root has been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlayerWebsiteBinding bind(@NonNull View rootView) {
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

      // Optional view, absent from some configurations of the layout.
      LinearLayout live = rootView.findViewById(R.id.live);

      // id is set here again after the optional live lookup, so a missing llnotFound is reported
      // under its own name rather than imgBack's.
      id = R.id.llnotFound;
      LinearLayout llnotFound = rootView.findViewById(id);
      if (llnotFound == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Looked up between name and rv_player; with progress and webview both missing, progress is
      // named, as it is checked first.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      // No cast on rootView, so any view type can serve as the root once the children are found.
      return new PlayerWebsiteBinding(rootView, consTask, countryName, fullscreen, imgBack, live,
          llnotFound, name, progress, rvPlayer, title, top, tvTitle, viewMorecams, webview);
    }
    // id holds the failed lookup; getResourceName gives its package:id/entry form, e.g. ending in
    // id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
