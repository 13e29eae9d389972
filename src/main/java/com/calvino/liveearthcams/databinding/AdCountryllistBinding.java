/*
 * Gives typed access to the eleven child views of the ad_countryllist layout, whose root is a
 * UnifiedNativeAdView. The two inflate overloads inflate the layout and pass its root to bind;
 * bind can also be called on a root inflated by other code. bind resolves each child by id in a
 * set order and builds the object only after every lookup succeeds, so no public field is ever
 * null. The fields are final, so each binding stays tied to one inflated hierarchy.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calvino.liveearthcams.R;

public final class AdCountryllistBinding implements ViewBinding {
  /**
   * The hierarchy's root as the ad view type; getRoot returns it so the complete ad can be placed
   * in or removed from a container.
   */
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

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Reachable only from bind, which has already rejected any missing view, so the constructor
   * performs no checks of its own.
   */
  private AdCountryllistBinding(@NonNull UnifiedNativeAdView rootView, @NonNull TextView ad,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adImage,
      @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore) {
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
  }

  @Override
  @NonNull
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCountryllistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCountryllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so inflate returns the layout's own root for bind,
    // while a non-null parent still provides layout params; attaching happens by hand afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_countryllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCountryllistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Breaking out of this block leaves id set to the view that could not be found, which the code
    // after the block turns into the exception message.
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

      // The cast throws ClassCastException if the view given to bind is not a UnifiedNativeAdView,
      // even when all eleven children are present.
      return new AdCountryllistBinding((UnifiedNativeAdView) rootView, ad, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adImage, adMedia, adPrice, adStars, adStore);
    }
    // For example, if ad_advertiser is absent, the first lookup succeeds, the second breaks out
    // with id equal to R.id.ad_advertiser, and the message ends with a name of the form
    // package:id/ad_advertiser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
