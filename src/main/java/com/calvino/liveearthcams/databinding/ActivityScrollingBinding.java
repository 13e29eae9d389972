/*
 * Binds the activity_scrolling layout, whose root is a RelativeLayout, to four public final view
 * fields. inflate hands the detached root to bind, which finds each view by id in field order and
 * only then calls the private constructor. Any missing id ends in a NullPointerException naming
 * that id.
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

public final class ActivityScrollingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buy;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityScrollingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buy,
      @NonNull TextView loadingAdText, @NonNull RelativeLayout loadingAdlayout,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.buy = buy;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind and its RelativeLayout cast expect; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buy;
      ImageView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      // The ids use underscores while the fields use camel case; only the R.id constant decides
      // which view is found.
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
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all four
      // views are present.
      return new ActivityScrollingBinding((RelativeLayout) rootView, buy, loadingAdText,
          loadingAdlayout, toolbar);
    }
    // Example: with buy present but loading_ad_text absent, the message names loading_ad_text, and
    // neither loading_adlayout nor toolbar is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
