/*
 * Binds the rate_us layout to typed fields. These are a TextView, a ScaleRatingBar from the willy
 * ratingbar library, five Buttons and a LinearLayout. inflate builds the tree and passes its root
 * to bind. bind checks eight ids in a fixed order and creates the binding only when all resolve.
 * On the first miss it throws NullPointerException naming that id, and no partial binding is
 * returned.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateUsBinding implements ViewBinding {
  /**
   * The root view given to bind, which must be a LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout stars;

  /**
   * Private, so every instance comes from bind with all eight views verified non-null.
   */
  private RateUsBinding(@NonNull LinearLayout rootView, @NonNull TextView playstore,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull Button star1, @NonNull Button star2,
      @NonNull Button star3, @NonNull Button star4, @NonNull Button star5,
      @NonNull LinearLayout stars) {
    this.rootView = rootView;
    this.playstore = playstore;
    this.simpleRatingBar = simpleRatingBar;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can create layout parameters, since attach is always
   * passed as false. The root is added by hand when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break carries the failed id to the throw. If
    // star_1 and star_2 resolve but star_3 does not, the message names star_3.
    missingId: {
      id = R.id.playstore;
      TextView playstore = rootView.findViewById(id);
      if (playstore == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = rootView.findViewById(id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // Layout ids star_1 to star_5 map to fields star1 to star5, and each is looked up
      // separately.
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

      id = R.id.stars;
      LinearLayout stars = rootView.findViewById(id);
      if (stars == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all eight
      // lookups have passed.
      return new RateUsBinding((LinearLayout) rootView, playstore, simpleRatingBar, star1, star2,
          star3, star4, star5, stars);
    }
    // getResourceName gives the "package:type/entry" form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
