/*
 * Binds the cat_view layout to typed fields around a LinearLayout root. inflate builds the tree,
 * bind looks up eight child views by resource ID, and the private constructor stores them. All
 * eight are required, so the first one missing, in the order bind checks them, stops the binding
 * with a NullPointerException that names its resource ID.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class CatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerAd;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView innerCardview;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  /**
   * Private, so instances come only from bind, which has already verified every argument is
   * non-null.
   */
  private CatViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerAd,
      @NonNull CardView cardViewAd, @NonNull TextView description, @NonNull ImageView img,
      @NonNull CardView innerCardview, @NonNull CardView outerCardView, @NonNull TextView title,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cardViewAd = cardViewAd;
    this.description = description;
    this.img = img;
    this.innerCardview = innerCardview;
    this.outerCardView = outerCardView;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the parent only supplies layout
    // parameters. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatViewBinding bind(@NonNull View rootView) {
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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inner_cardview;
      CardView innerCardview = rootView.findViewById(id);
      if (innerCardview == null) {
        break missingId;
      }

      // The resource ID is outer_cardView with a capital V while inner_cardview is all lower case.
      // Error messages use these resource names, not the field names.
      id = R.id.outer_cardView;
      CardView outerCardView = rootView.findViewById(id);
      if (outerCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new CatViewBinding((LinearLayout) rootView, bannerAd, cardViewAd, description, img,
          innerCardview, outerCardView, title, top);
    }
    // Reached only after a break, so id holds the failing ID. For example, a tree without R.id.img
    // reports a name ending in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
