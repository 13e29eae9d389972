/*
 * Holds typed references for the activity_main layout, whose root is a DrawerLayout. Two of its
 * children are not stored as raw views: each is found by id and passed to the bind method of its
 * own binding class, and the resulting nested binding is kept instead. inflate inflates the layout
 * and calls bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up: bind assigns the root itself, so this field and getRoot refer to the same
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding built from the child with id drwaLayout rather than the raw view; reach that
   * subtree's views through it.
   */
  @NonNull
  public final MydrawerLayoutBinding drwaLayout;

  @NonNull
  public final ContentMainBinding layoutMain;

  @NonNull
  public final LinearLayout navigationView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull MydrawerLayoutBinding drwaLayout,
      @NonNull ContentMainBinding layoutMain, @NonNull LinearLayout navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drwaLayout = drwaLayout;
    this.layoutMain = layoutMain;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root so bind gets the DrawerLayout.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException before any missing-view check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drwaLayout;
      View drwaLayout = rootView.findViewById(id);
      if (drwaLayout == null) {
        break missingId;
      }
      // Binding the subtree here, inside the block, means its result is only built after its
      // container view was found.
      MydrawerLayoutBinding binding_drwaLayout = MydrawerLayoutBinding.bind(drwaLayout);

      id = R.id.layout_main;
      View layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }
      // Same pattern as drwaLayout: the found view becomes the root handed to
      // ContentMainBinding.bind.
      ContentMainBinding binding_layoutMain = ContentMainBinding.bind(layoutMain);

      id = R.id.navigationView;
      LinearLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_drwaLayout,
          binding_layoutMain, navigationView);
    }
    // id holds the first id whose lookup returned null, for example ":id/layout_main" if that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
