/*
 * Binds the native_facebook_layout layout, rooted at a ConstraintLayout, to thirteen typed child
 * fields, several of them ad views from the com.facebook.ads library. inflate creates the root
 * detached, attaches it to the parent on request, and hands it to bind. bind finds each child by
 * id in a fixed order and throws on the first that is missing. Unlike the other ad bindings here,
 * the root is cast to ConstraintLayout, not to an ad view container.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.calvino.liveearthcams.R;

public final class NativeFacebookLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the ConstraintLayout it was cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * AdIconView and MediaView come from com.facebook.ads, not from the Google ads package used by
   * the other ad bindings, so the two layouts are not interchangeable.
   */
  @NonNull
  public final AdIconView adIconView;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final AppCompatButton btnCTA;

  /**
   * Typed as plain View, so any view at this id satisfies the lookup.
   */
  @NonNull
  public final View centerview;

  @NonNull
  public final ConstraintLayout consDetails;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final AppCompatTextView tvAdBody;

  @NonNull
  public final AppCompatTextView tvAdTitle;

  /**
   * Private; bind is the only caller, after confirming all thirteen children are present.
   */
  private NativeFacebookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiser, @NonNull LinearLayout adChoicesContainer,
      @NonNull AdIconView adIconView, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull AppCompatButton btnCTA, @NonNull View centerview,
      @NonNull ConstraintLayout consDetails, @NonNull MediaView mediaView,
      @NonNull TextView sponsoredLabel, @NonNull AppCompatTextView tvAdBody,
      @NonNull AppCompatTextView tvAdTitle) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adChoicesContainer = adChoicesContainer;
    this.adIconView = adIconView;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.btnCTA = btnCTA;
    this.centerview = centerview;
    this.consDetails = consDetails;
    this.mediaView = mediaView;
    this.sponsoredLabel = sponsoredLabel;
    this.tvAdBody = tvAdBody;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFacebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout params;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_facebook_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws from bind after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static NativeFacebookLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with adIconView and mediaView both absent, only
      // adIconView is named, since its break fires first.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.adChoicesContainer;
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adIconView;
      AdIconView adIconView = rootView.findViewById(id);
      if (adIconView == null) {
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

      id = R.id.btnCTA;
      AppCompatButton btnCTA = rootView.findViewById(id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.centerview;
      View centerview = rootView.findViewById(id);
      if (centerview == null) {
        break missingId;
      }

      id = R.id.consDetails;
      ConstraintLayout consDetails = rootView.findViewById(id);
      if (consDetails == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = rootView.findViewById(id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      id = R.id.tvAdBody;
      AppCompatTextView tvAdBody = rootView.findViewById(id);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      AppCompatTextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass and throws ClassCastException
      // for any other root type.
      return new NativeFacebookLayoutBinding((ConstraintLayout) rootView, adAdvertiser,
          adChoicesContainer, adIconView, adPrice, adStars, adStore, btnCTA, centerview,
          consDetails, mediaView, sponsoredLabel, tvAdBody, tvAdTitle);
    }
    // id holds the lookup that broke out; getResourceName returns its package:id/entry name, e.g.
    // ending in id/tvAdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
