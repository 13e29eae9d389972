/*
 * Gives direct, typed access to the views of the popup_map layout, so callers avoid repeated
 * lookups. Either inflate overload builds the tree from R.layout.popup_map and hands its root to
 * bind. bind finds nine descendants by id in a fixed order and passes them, with the root, to the
 * private constructor. An instance exists only when every lookup succeeded, so each public field
 * is final and non-null. If any view is absent, bind throws before anything is built and names the
 * first id that failed.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvino.liveearthcams.R;

public final class PopupMapBinding implements ViewBinding {
  /**
   * The view that was passed to bind, after the cast to RelativeLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPopup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView country;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ShapeableImageView imgFlag;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView place;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout view;

  /**
   * Private, so an instance can come only from bind, after each of the nine views has been checked
   * for null.
   */
  private PopupMapBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPopup,
      @NonNull ImageView close, @NonNull TextView country, @NonNull ShapeableImageView img,
      @NonNull ShapeableImageView imgFlag, @NonNull LinearLayout l1, @NonNull TextView place,
      @NonNull RelativeLayout top, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cardPopup = cardPopup;
    this.close = close;
    this.country = country;
    this.img = img;
    this.imgFlag = imgFlag;
    this.l1 = l1;
    this.place = place;
    this.top = top;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root gets no layout parameters from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static PopupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent so it can build layout parameters for the root, but it is always
   * told not to attach. The root is added here instead when attachToParent is true, and parent
   * must then be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it holding the failed view's id. For example,
    // if cardPopup is found but close is not, id is R.id.close when control reaches the throw, and
    // the views already found are discarded.
    missingId: {
      id = R.id.cardPopup;
      CardView cardPopup = rootView.findViewById(id);
      if (cardPopup == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ShapeableImageView imgFlag = rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, only after all nine lookups have passed.
      return new PopupMapBinding((RelativeLayout) rootView, cardPopup, close, country, img, imgFlag,
          l1, place, top, view);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the message names
    // the view in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
