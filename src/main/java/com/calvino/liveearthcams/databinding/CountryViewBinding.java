/*
 * Holds typed references to the eight views of the country_view layout, whose root is a
 * RelativeLayout. The views are a flag image, name and cam_count text views, two CardViews and
 * three LinearLayouts. inflate creates the tree and delegates to bind, which checks every ID
 * before building the binding, so each returned instance has all fields non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class CountryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final TextView camCount;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final CardView cardViewData;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout top;

  private CountryViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerAd,
      @NonNull TextView camCount, @NonNull CardView cardViewAd, @NonNull CardView cardViewData,
      @NonNull ImageView flag, @NonNull LinearLayout l1, @NonNull TextView name,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.camCount = camCount;
    this.cardViewAd = cardViewAd;
    this.cardViewData = cardViewData;
    this.flag = flag;
    this.l1 = l1;
    this.name = name;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root can take layout params from it. Attaching is left
    // to the addView call below, so root stays the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.country_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that ID. The throw
    // below names only that view, even if later views are also missing.
    missingId: {
      id = R.id.banner_ad;
      LinearLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cam_count;
      TextView camCount = rootView.findViewById(id);
      if (camCount == null) {
        break missingId;
      }

      id = R.id.cardView_ad;
      CardView cardViewAd = rootView.findViewById(id);
      if (cardViewAd == null) {
        break missingId;
      }

      id = R.id.cardView_data;
      CardView cardViewData = rootView.findViewById(id);
      if (cardViewData == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast assumes the top view is a RelativeLayout and throws ClassCastException if it is
      // not.
      return new CountryViewBinding((RelativeLayout) rootView, bannerAd, camCount, cardViewAd,
          cardViewData, flag, l1, name, top);
    }
    // getResourceName yields "package:id/name", for example
    // "com.calvino.liveearthcams:id/cam_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
