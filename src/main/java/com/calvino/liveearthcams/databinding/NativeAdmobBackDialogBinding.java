/*
 * Wraps one inflated native_admob_back_dialog layout whose root is a UnifiedNativeAdView, holding
 * the eleven ad asset views found beneath it. It uses the same asset IDs as LargeMainNativeBinding
 * but has no container fields and no public reference to the ad view, so the root is reachable
 * only through getRoot. inflate creates the tree and bind resolves the assets in a fixed order,
 * throwing a NullPointerException that names the first one absent.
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

public final class NativeAdmobBackDialogBinding implements ViewBinding {
  /**
   * The only handle on the ad view; getRoot returns it typed as UnifiedNativeAdView.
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

  private NativeAdmobBackDialogBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView ad, @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adImage, @NonNull MediaView adMedia, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore) {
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
  public static NativeAdmobBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.native_admob_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobBackDialogBinding bind(@NonNull View rootView) {
    // No cast happens before the lookups, so a wrong root type is only detected by the cast in the
    // constructor call, after every asset is found.
    int id;
    // id tracks the lookup in progress so the break leaves the missing ID behind. For example, a
    // layout lacking ad_media ends with id equal to R.id.ad_media after seven assets were found.
    missingId: {
      id = R.id.ad;
      TextView ad = rootView.findViewById(R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(R.id.ad_advertiser);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(R.id.ad_image);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(R.id.ad_price);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(R.id.ad_store);
      if (adStore == null) {
        break missingId;
      }

      return new NativeAdmobBackDialogBinding((UnifiedNativeAdView) rootView, ad, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adImage, adMedia, adPrice, adStars,
          adStore);
    }
    // Converts the ID to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID itself is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
