/*
 * Binds the downloading_data_notofication layout, a RelativeLayout root with an icon, two text
 * views and a LinearLayout. inflate builds the tree and passes it to bind. bind resolves four IDs
 * in order, reuses the root itself as mainLayout, and throws for the first ID it cannot find.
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

public final class DownloadingDataNotoficationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleVid;

  @NonNull
  public final LinearLayout top;

  private DownloadingDataNotoficationBinding(@NonNull RelativeLayout rootView,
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
  public static DownloadingDataNotoficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingDataNotoficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's top view; addView attaches it when asked.
    View root = inflater.inflate(R.layout.downloading_data_notofication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingDataNotoficationBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, the break happens before mainLayout is assigned, and the message names
    // icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root layout itself is the main layout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // mainLayout has no ID of its own to check, so id moves straight from R.id.icon to
      // R.id.title.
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

      // rootView appears twice, as the binding's root and as mainLayout, so getRoot() and
      // mainLayout are the same object.
      return new DownloadingDataNotoficationBinding((RelativeLayout) rootView, icon, mainLayout,
          title, titleVid, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
