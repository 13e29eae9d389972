/*
 * Wraps one inflated item_main layout: a root ConstraintLayout holding an image and a
 * LinearLayout, plus a camera title and a location text. inflate creates the view tree and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind checks the four
 * children in declaration order and stops at the first absent one, reporting it by resource name
 * in a NullPointerException.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvino.liveearthcams.R;

public final class ItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ShapeableImageView imgItem;

  /**
   * bind finds the two text views through the root, not through lltext, so it does not check that
   * they sit inside this container.
   */
  @NonNull
  public final LinearLayout lltext;

  @NonNull
  public final TextView tevCamTitle;

  @NonNull
  public final TextView tevLocation;

  private ItemMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consItem,
      @NonNull ShapeableImageView imgItem, @NonNull LinearLayout lltext,
      @NonNull TextView tevCamTitle, @NonNull TextView tevLocation) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.imgItem = imgItem;
    this.lltext = lltext;
    this.tevCamTitle = tevCamTitle;
    this.tevLocation = tevLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with a parent but no attachment lets the root take layout params from parent while
    // leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    ConstraintLayout consItem = (ConstraintLayout) rootView;

    int id;

    // Each step stores the ID before its lookup, so breaking out leaves id naming the view that
    // was missing. For example, id is R.id.lltext when imgItem exists but lltext does not.
    missingId: {
      id = R.id.imgItem;
      ShapeableImageView imgItem = rootView.findViewById(R.id.imgItem);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.lltext;
      LinearLayout lltext = rootView.findViewById(R.id.lltext);
      if (lltext == null) {
        break missingId;
      }

      id = R.id.tevCamTitle;
      TextView tevCamTitle = rootView.findViewById(R.id.tevCamTitle);
      if (tevCamTitle == null) {
        break missingId;
      }

      id = R.id.tevLocation;
      TextView tevLocation = rootView.findViewById(R.id.tevLocation);
      if (tevLocation == null) {
        break missingId;
      }

      return new ItemMainBinding((ConstraintLayout) rootView, consItem, imgItem, lltext,
          tevCamTitle, tevLocation);
    }
    // getResourceName gives a package-qualified name in the form package:type/entry, used only for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
