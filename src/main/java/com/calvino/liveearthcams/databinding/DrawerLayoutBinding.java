/*
 * Binds the drawer_layout layout, whose root is a DrawerLayout, to typed fields: two container
 * LinearLayouts, an icon and five LinearLayout rows. inflate builds the tree and hands it to bind.
 * bind looks up eight IDs in order, reuses the root as drawerLayout, and returns a complete
 * binding or throws for the first missing ID.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout moreApps;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout removeAds;

  @NonNull
  public final LinearLayout share;

  private DrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout content,
      @NonNull LinearLayout drawer, @NonNull DrawerLayout drawerLayout, @NonNull ImageView icon,
      @NonNull LinearLayout moreApps, @NonNull LinearLayout privacy, @NonNull LinearLayout rate,
      @NonNull LinearLayout removeAds, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.content = content;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.icon = icon;
    this.moreApps = moreApps;
    this.privacy = privacy;
    this.rate = rate;
    this.removeAds = removeAds;
    this.share = share;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so root is the DrawerLayout itself, not the parent, and
    // attached afterwards only on request.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id holding the ID whose lookup returned null; the code
    // after the block turns that ID into the message.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drawer;
      LinearLayout drawer = rootView.findViewById(id);
      if (drawer == null) {
        break missingId;
      }

      // The root layout itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The drawerLayout assignment above changes neither id nor the lookups, so this continues
      // the ID sequence after R.id.drawer.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_apps;
      LinearLayout moreApps = rootView.findViewById(id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      LinearLayout removeAds = rootView.findViewById(id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // rootView is passed both as the root and as drawerLayout, so the two references are the
      // same object. The cast throws ClassCastException if the top view is not a DrawerLayout.
      return new DrawerLayoutBinding((DrawerLayout) rootView, content, drawer, drawerLayout, icon,
          moreApps, privacy, rate, removeAds, share);
    }
    // The message carries the resource name, for example
    // "com.calvino.liveearthcams:id/remove_ads".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
