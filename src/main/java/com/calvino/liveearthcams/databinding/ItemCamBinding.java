/*
 * Wraps one inflated item_cam layout and holds typed references to its thumbnail card, thumbnail,
 * flag, play and favourite images, and its title and location texts. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing view to bind. Both routes end
 * in bind, which looks up every required child once and throws if any is absent. The references
 * are final, so a binding stays tied to the view tree it was built from and must be rebuilt if
 * that tree is replaced.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvino.liveearthcams.R;

public final class ItemCamBinding implements ViewBinding {
  /**
   * Same object as ConstItem, since bind passes the root view for both; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstItem;

  @NonNull
  public final CardView cardThumb;

  @NonNull
  public final AppCompatImageView imgFav;

  @NonNull
  public final ShapeableImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ShapeableImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCamBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ConstItem,
      @NonNull CardView cardThumb, @NonNull AppCompatImageView imgFav,
      @NonNull ShapeableImageView imgFlag, @NonNull AppCompatImageView imgPlay,
      @NonNull ShapeableImageView imgThumb, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ConstItem = ConstItem;
    this.cardThumb = cardThumb;
    this.imgFav = imgFav;
    this.imgFlag = imgFlag;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent, while parent is still used to build layout params. Attaching is done
    // by hand below, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCamBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // rather than the missing-view error.
    ConstraintLayout ConstItem = (ConstraintLayout) rootView;

    // id always holds the ID of the lookup in progress, so a break out of the labelled block
    // leaves the exact missing ID for the message. For example, if cardThumb is found but imgFav
    // is not, id equals R.id.imgFav when control reaches the throw.
    int id;

    missingId: {
      id = R.id.cardThumb;
      CardView cardThumb = rootView.findViewById(R.id.cardThumb);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.imgFav;
      AppCompatImageView imgFav = rootView.findViewById(R.id.imgFav);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ShapeableImageView imgFlag = rootView.findViewById(R.id.imgFlag);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = rootView.findViewById(R.id.imgPlay);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ShapeableImageView imgThumb = rootView.findViewById(R.id.imgThumb);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new ItemCamBinding((ConstraintLayout) rootView, ConstItem, cardThumb, imgFav, imgFlag,
          imgPlay, imgThumb, tvLocation, tvTitle);
    }
    // Turns the numeric ID into its resource name for a readable message; views found before the
    // failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
