/*
 * Holds typed references to the views of the fav_cam_view layout. Its RelativeLayout root contains
 * two CardViews, two TextViews, three ImageViews and three LinearLayouts. inflate builds the
 * layout from the resource and then calls bind. bind resolves all ten children by id in a fixed
 * order before constructing the object, and the private constructor only stores what bind found.
 * Callers read the public fields directly and use getRoot to place the view.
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

public final class FavCamViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the ViewBinding contract returns the same
   * RelativeLayout that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final CardView cardViewData;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ImageView moreOpt;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout top;

  private FavCamViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerAd,
      @NonNull CardView cardViewAd, @NonNull CardView cardViewData, @NonNull TextView country,
      @NonNull ImageView flag, @NonNull ImageView img, @NonNull LinearLayout l1,
      @NonNull ImageView moreOpt, @NonNull TextView place, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cardViewAd = cardViewAd;
    this.cardViewData = cardViewData;
    this.country = country;
    this.flag = flag;
    this.img = img;
    this.l1 = l1;
    this.moreOpt = moreOpt;
    this.place = place;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavCamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the returned root is left detached and the caller must add it. A
   * given parent still lets the inflater build fitting layout parameters.
   */
  @NonNull
  public static FavCamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_cam_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a RelativeLayout. Any other root type throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static FavCamViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null. If banner_ad and cardView_ad
    // exist but cardView_data does not, the exception names cardView_data and the later ids are
    // never searched.
    missingId: {
      id = R.id.banner_ad;
      LinearLayout bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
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

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.more_opt;
      ImageView moreOpt = rootView.findViewById(id);
      if (moreOpt == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new FavCamViewBinding((RelativeLayout) rootView, bannerAd, cardViewAd, cardViewData,
          country, flag, img, l1, moreOpt, place, top);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
