/*
 * Binds the server_notification_layout to typed fields, with a RelativeLayout as its root. inflate
 * builds the tree and bind resolves icon, thumbnail, title, title_vid and top by id. mainLayout is
 * not looked up: it is the root itself, cast to RelativeLayout. The binding is built only when
 * every lookup succeeds, and otherwise the first missing id is named in a NullPointerException.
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

public final class ServerNotificationLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind. It is the same object as mainLayout, so getRoot and mainLayout refer
   * to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the root view itself, not a descendant; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVid;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so instances come only from bind with every lookup verified.
   */
  private ServerNotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull TextView titleVid, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.thumbnail = thumbnail;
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
  public static ServerNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false for the inflater. The root is added by hand when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ServerNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerNotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break reports the failing id. For example, a missing
    // title_vid ends the block with id equal to R.id.title_vid.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs after the icon lookup. A missing icon is therefore reported as
      // NullPointerException, while a found icon with a non-RelativeLayout root throws
      // ClassCastException here, before thumbnail is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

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

      return new ServerNotificationLayoutBinding((RelativeLayout) rootView, icon, mainLayout,
          thumbnail, title, titleVid, top);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
