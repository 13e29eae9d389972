/*
 * Binds the all_cam_view layout to typed fields. inflate builds the view tree, bind searches it by
 * resource ID for each of ten child views, and the private constructor stores them next to the
 * root RelativeLayout. An instance is only ever created through bind. So every public field refers
 * to a view found in the tree, and a missing one ends with a NullPointerException naming its ID
 * rather than a partly filled binding.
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

public final class AllCamViewBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance. It stores the references without checks
   * because bind has already stopped on any that were null.
   */
  private AllCamViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerAd,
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

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container. Use
   * the three-argument form when those parameters matter.
   */
  @NonNull
  public static AllCamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout parameters and the view is added by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.all_cam_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCamViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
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

      return new AllCamViewBinding((RelativeLayout) rootView, bannerAd, cardViewAd, cardViewData,
          country, flag, img, l1, moreOpt, place, top);
    }
    // Reached only through a break, so id still holds the ID of the lookup that failed. For
    // example, a tree without R.id.flag gives a message ending in id/flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
