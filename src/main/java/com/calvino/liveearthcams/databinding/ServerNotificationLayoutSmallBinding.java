/*
 * Binds the server_notification_layout_small layout to typed fields. It differs from the larger
 * variant by having no thumbnail view. inflate builds the tree and bind resolves icon, title,
 * title_vid and top by id. mainLayout is taken as the root itself. The binding is created only
 * when all lookups succeed and otherwise throws naming the first missing id.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ServerNotificationLayoutSmallBinding implements ViewBinding {
  /**
   * The root given to bind; mainLayout holds the same object, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVid;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so only bind creates instances, after every view is checked.
   */
  private ServerNotificationLayoutSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainLayout, @NonNull TextView title,
      @NonNull TextView titleVid, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.title = title;
    this.titleVid = titleVid;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerNotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added here rather than by the inflater, and a null
   * parent then throws NullPointerException.
   */
  @NonNull
  public static ServerNotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_notification_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerNotificationLayoutSmallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // If icon and title are found but title_vid is not, id equals R.id.title_vid at the break.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast happens after the icon check, so a wrong root type throws ClassCastException here
      // only when icon was found.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_vid;
      TextView titleVid = rootView.findViewById(id);
      if (titleVid == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ServerNotificationLayoutSmallBinding((RelativeLayout) rootView, icon, mainLayout,
          title, titleVid, top);
    }
    // The failed id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
