/*
 * Binds the dialog_categ layout: a ConstraintLayout root holding a nested ConstraintLayout, an
 * AppCompatImageView and a RecyclerView. inflate builds the tree and delegates to bind. bind finds
 * the three IDs in order and constructs the binding only when all exist, otherwise it throws.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class DialogCategBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvCatgList;

  private DialogCategBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull AppCompatImageView imgClose,
      @NonNull RecyclerView rvCatgList) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.imgClose = imgClose;
    this.rvCatgList = rvCatgList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView below does the attaching so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_categ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is consTop, imgClose, rv_catgList, and a break exits at the first null with
    // id still set to that ID.
    missingId: {
      id = R.id.consTop;
      ConstraintLayout consTop = rootView.findViewById(id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_catgList;
      RecyclerView rvCatgList = rootView.findViewById(id);
      if (rvCatgList == null) {
        break missingId;
      }

      // consTop is a separate ConstraintLayout found by ID, while the root is cast to
      // ConstraintLayout and throws ClassCastException if it is another type.
      return new DialogCategBinding((ConstraintLayout) rootView, consTop, imgClose, rvCatgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing ID by resource name, for example
    // "com.calvino.liveearthcams:id/imgClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
