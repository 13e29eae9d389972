/*
 * Wraps one inflated item_category layout, exposing its root ConstraintLayout, a category image
 * and a name text. Both inflate methods delegate to bind. bind finds the two children in order and
 * builds the binding, or throws a NullPointerException naming the first child it could not find.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvino.liveearthcams.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ShapeableImageView imgCatg;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull ShapeableImageView imgCatg,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.imgCatg = imgCatg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself; addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // consItem and rootView are the same object; the cast throws ClassCastException if the layout
    // root is not a ConstraintLayout.
    ConstraintLayout consItem = (ConstraintLayout) rootView;

    int id;

    // A break carries the ID stored just before it. For example, a layout with imgCatg but no
    // tvName ends with id set to R.id.tvName and the exception names that entry.
    missingId: {
      id = R.id.imgCatg;
      ShapeableImageView imgCatg = rootView.findViewById(R.id.imgCatg);
      if (imgCatg == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, consItem, imgCatg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
