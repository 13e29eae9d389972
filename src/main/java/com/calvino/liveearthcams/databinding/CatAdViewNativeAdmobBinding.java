/*
 * Binds the cat_ad_view_native_admob layout, whose root is a UnifiedNativeAdView from the Google
 * Mobile Ads SDK, to typed fields for thirteen child views. inflate builds the tree, bind looks up
 * each child by resource ID in a fixed order, and the private constructor stores them next to the
 * root. Every lookup is required. A layout missing any one of them fails with a
 * NullPointerException naming the first missing ID, never a binding with null fields.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calvino.liveearthcams.R;

public final class CatAdViewNativeAdmobBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  /**
   * A MediaView from the com.google.android.gms.ads.formats package. The lookup result is assigned
   * straight to this type, so a view with ID ad_media of another class fails with a
   * ClassCastException at that assignment instead of being reported as missing.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Typed as a plain View, so any widget class with ID do_nothing satisfies bind.
   */
  @NonNull
  public final View doNothing;

  @NonNull
  public final RelativeLayout images;

  /**
   * Private, so bind is the only source of instances. It copies the references without checks
   * because bind has already rejected nulls.
   */
  private CatAdViewNativeAdmobBinding(@NonNull UnifiedNativeAdView rootView, @NonNull TextView ad,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adImage,
      @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull View doNothing, @NonNull RelativeLayout images) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.doNothing = doNothing;
    this.images = images;
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatAdViewNativeAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatAdViewNativeAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, then attaches by
    // hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cat_ad_view_native_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatAdViewNativeAdmobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad;
      TextView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.do_nothing;
      View doNothing = rootView.findViewById(id);
      if (doNothing == null) {
        break missingId;
      }

      id = R.id.images;
      RelativeLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      // All thirteen lookups found a view; returning here skips the error path after the labeled
      // block.
      return new CatAdViewNativeAdmobBinding((UnifiedNativeAdView) rootView, ad, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adImage, adMedia, adPrice, adStars,
          adStore, doNothing, images);
    }
    // id still holds the ID of the lookup that broke out. For example, a layout without ad_media
    // but with every earlier ID gives a message ending in id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
