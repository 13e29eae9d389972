/*
 * Binds the item_all_cams layout, apparently used once per list item, made of a card, two
 * ShapeableImageViews, two AppCompatImageViews and two AppCompatTextViews under a ConstraintLayout
 * root. inflate creates the row and calls bind. bind first takes the root itself as ConstItem and
 * then finds the other six children by id. If any one is missing, bind throws a
 * NullPointerException naming that child instead of returning a partly filled binding.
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

public final class ItemAllCamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstItem is not looked up by id. It is the same object as rootView, so changing either one
   * affects the same root view.
   */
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

  private ItemAllCamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstItem, @NonNull CardView cardThumb,
      @NonNull AppCompatImageView imgFav, @NonNull ShapeableImageView imgFlag,
      @NonNull AppCompatImageView imgPlay, @NonNull ShapeableImageView imgThumb,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvTitle) {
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
  public static ItemAllCamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument only shapes layout parameters because attach is always false here. The
   * explicit addView runs only when attachToParent is true, and a null parent then cannot be used.
   */
  @NonNull
  public static ItemAllCamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_cams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout ConstItem = (ConstraintLayout) rootView;

      // Children are checked in this order, and the first null breaks out with id naming it. If
      // imgPlay is absent, the error names imgPlay even when imgThumb is absent too.
      id = R.id.cardThumb;
      CardView cardThumb = rootView.findViewById(id);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.imgFav;
      AppCompatImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ShapeableImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ShapeableImageView imgThumb = rootView.findViewById(id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as ConstItem.
      return new ItemAllCamsBinding((ConstraintLayout) rootView, ConstItem, cardThumb, imgFav,
          imgFlag, imgPlay, imgThumb, tvLocation, tvTitle);
    }
    // getResourceName gives the full form of the id, package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
