/*
 * Binds the exit layout's twelve views under a LinearLayout root. These are an ad banner
 * container, an ad FrameLayout placeholder, two text views, a ScaleRatingBar, five star buttons
 * and the yes and no buttons. inflate builds the tree and delegates to bind. bind checks each ID
 * in the order of its fields and either returns a binding with every field non-null or throws,
 * naming the first missing ID.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBanner;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView playstore;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final Button star1;

  @NonNull
  public final Button star2;

  @NonNull
  public final Button star3;

  @NonNull
  public final Button star4;

  @NonNull
  public final Button star5;

  @NonNull
  public final Button yes;

  private ExitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBanner,
      @NonNull TextView exitText, @NonNull FrameLayout flAdplaceholder, @NonNull Button no,
      @NonNull TextView playstore, @NonNull ScaleRatingBar simpleRatingBar, @NonNull Button star1,
      @NonNull Button star2, @NonNull Button star3, @NonNull Button star4, @NonNull Button star5,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.exitText = exitText;
    this.flAdplaceholder = flAdplaceholder;
    this.no = no;
    this.playstore = playstore;
    this.simpleRatingBar = simpleRatingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the exit layout's root; when attachToParent
    // is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id fixed on the view that failed. For example, if star_3
    // is absent, the message names star_3 even when star_4, star_5 and yes are also absent.
    missingId: {
      id = R.id.ad_banner;
      LinearLayout adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.playstore;
      TextView playstore = rootView.findViewById(id);
      if (playstore == null) {
        break missingId;
      }

      // The assignment is checked against the ScaleRatingBar type, so a view with this ID of a
      // different class throws ClassCastException instead of reaching the null check.
      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = rootView.findViewById(id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The five star buttons are separate views found one by one, in the order star_1 to star_5.
      id = R.id.star_1;
      Button star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      Button star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      Button star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      Button star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      Button star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the top view to be a
      // LinearLayout.
      return new ExitBinding((LinearLayout) rootView, adBanner, exitText, flAdplaceholder, no,
          playstore, simpleRatingBar, star1, star2, star3, star4, star5, yes);
    }
    // Example message: "Missing required view with ID: com.calvino.liveearthcams:id/yes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
