/*
 * Wraps one inflated mydrawer_layout whose root LinearLayout holds an app icon and name, a top
 * view, and six GridLayout rows for feedback, more apps, privacy, rating, ad removal and sharing.
 * Callers inflate through inflate or pass an existing tree to bind, and either way bind resolves
 * all nine required children before building the binding. Any missing child ends the lookup with a
 * NullPointerException carrying its resource name. A layout edit that removes or renames one of
 * these IDs therefore fails at bind time rather than on first use.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class MydrawerLayoutBinding implements ViewBinding {
  /**
   * Same object as drawer; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final GridLayout navFeedback;

  @NonNull
  public final GridLayout navMoreApps;

  @NonNull
  public final GridLayout navPrivacy;

  @NonNull
  public final GridLayout navRateUs;

  @NonNull
  public final GridLayout navRemoveAds;

  @NonNull
  public final GridLayout navShareApp;

  /**
   * Typed as plain View, so bind accepts any view class found under R.id.topview.
   */
  @NonNull
  public final View topview;

  @NonNull
  public final AppCompatTextView tvAppname;

  private MydrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawer,
      @NonNull AppCompatImageView icon, @NonNull GridLayout navFeedback,
      @NonNull GridLayout navMoreApps, @NonNull GridLayout navPrivacy,
      @NonNull GridLayout navRateUs, @NonNull GridLayout navRemoveAds,
      @NonNull GridLayout navShareApp, @NonNull View topview,
      @NonNull AppCompatTextView tvAppname) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.icon = icon;
    this.navFeedback = navFeedback;
    this.navMoreApps = navMoreApps;
    this.navPrivacy = navPrivacy;
    this.navRateUs = navRateUs;
    this.navRemoveAds = navRemoveAds;
    this.navShareApp = navShareApp;
    this.topview = topview;
    this.tvAppname = tvAppname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MydrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MydrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the inflater returns the root LinearLayout, and the
    // manual addView below attaches it only on request.
    View root = inflater.inflate(R.layout.mydrawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MydrawerLayoutBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout throws ClassCastException before any child
    // lookup.
    LinearLayout drawer = (LinearLayout) rootView;

    int id;

    // The nine lookups run in field order, and id is set before each so the first failed lookup's
    // ID survives the break. For example, id is R.id.navPrivacy when icon, navFeedback and
    // navMoreApps exist but navPrivacy does not.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navFeedback;
      GridLayout navFeedback = rootView.findViewById(R.id.navFeedback);
      if (navFeedback == null) {
        break missingId;
      }

      id = R.id.navMoreApps;
      GridLayout navMoreApps = rootView.findViewById(R.id.navMoreApps);
      if (navMoreApps == null) {
        break missingId;
      }

      id = R.id.navPrivacy;
      GridLayout navPrivacy = rootView.findViewById(R.id.navPrivacy);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.navRateUs;
      GridLayout navRateUs = rootView.findViewById(R.id.navRateUs);
      if (navRateUs == null) {
        break missingId;
      }

      id = R.id.navRemoveAds;
      GridLayout navRemoveAds = rootView.findViewById(R.id.navRemoveAds);
      if (navRemoveAds == null) {
        break missingId;
      }

      id = R.id.navShareApp;
      GridLayout navShareApp = rootView.findViewById(R.id.navShareApp);
      if (navShareApp == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = rootView.findViewById(R.id.topview);
      if (topview == null) {
        break missingId;
      }

      id = R.id.tvAppname;
      AppCompatTextView tvAppname = rootView.findViewById(R.id.tvAppname);
      if (tvAppname == null) {
        break missingId;
      }

      return new MydrawerLayoutBinding((LinearLayout) rootView, drawer, icon, navFeedback,
          navMoreApps, navPrivacy, navRateUs, navRemoveAds, navShareApp, topview, tvAppname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
