/*
 * Binds the content_main layout, rooted at a ConstraintLayout, to sixteen typed child views.
 * inflate builds the tree, bind looks each child up by resource ID in a fixed order, and the
 * private constructor stores the results. Every lookup is required, so a layout lacking any of
 * these IDs gives a NullPointerException naming the first missing one, never a binding with null
 * fields. Callers either inflate the tree here or pass an existing view to bind, then use getRoot
 * to reach the root.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final ConstraintLayout constTopScrool;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView imgAllCams;

  @NonNull
  public final AppCompatImageView imgBoundingBox;

  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final AppCompatImageView imgCountrywise;

  @NonNull
  public final AppCompatImageView imgFav;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final AppCompatImageView imgNearBy;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout notFound;

  /**
   * Bound from the resource ID rv_main, the only snake_case ID in this layout. An error for it
   * therefore names rv_main rather than rvMain.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final AppCompatTextView tvCtegory;

  @NonNull
  public final AppCompatTextView tvLiveCamsHeading;

  /**
   * Private, so bind is the only source of instances. It stores the sixteen references unchecked
   * because bind stops on the first null.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consTask,
      @NonNull ConstraintLayout constTopScrool, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull AppCompatImageView imgAllCams, @NonNull AppCompatImageView imgBoundingBox,
      @NonNull AppCompatImageView imgCategory, @NonNull AppCompatImageView imgCountrywise,
      @NonNull AppCompatImageView imgFav, @NonNull AppCompatImageView imgMap,
      @NonNull AppCompatImageView imgNav, @NonNull AppCompatImageView imgNearBy,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout notFound,
      @NonNull RecyclerView rvMain, @NonNull AppCompatTextView tvCtegory,
      @NonNull AppCompatTextView tvLiveCamsHeading) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.constTopScrool = constTopScrool;
    this.horizontalScroll = horizontalScroll;
    this.imgAllCams = imgAllCams;
    this.imgBoundingBox = imgBoundingBox;
    this.imgCategory = imgCategory;
    this.imgCountrywise = imgCountrywise;
    this.imgFav = imgFav;
    this.imgMap = imgMap;
    this.imgNav = imgNav;
    this.imgNearBy = imgNearBy;
    this.llProgress = llProgress;
    this.notFound = notFound;
    this.rvMain = rvMain;
    this.tvCtegory = tvCtegory;
    this.tvLiveCamsHeading = tvLiveCamsHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, then attaches by
    // hand. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.consTask;
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.constTopScrool;
      ConstraintLayout constTopScrool = rootView.findViewById(id);
      if (constTopScrool == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      // Like every lookup here, the result is assigned to its declared type. A view with this ID
      // of an unrelated class fails with a ClassCastException instead of being reported as
      // missing.
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.imgAllCams;
      AppCompatImageView imgAllCams = rootView.findViewById(id);
      if (imgAllCams == null) {
        break missingId;
      }

      id = R.id.imgBoundingBox;
      AppCompatImageView imgBoundingBox = rootView.findViewById(id);
      if (imgBoundingBox == null) {
        break missingId;
      }

      id = R.id.imgCategory;
      AppCompatImageView imgCategory = rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgCountrywise;
      AppCompatImageView imgCountrywise = rootView.findViewById(id);
      if (imgCountrywise == null) {
        break missingId;
      }

      id = R.id.imgFav;
      AppCompatImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgMap;
      AppCompatImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgNav;
      AppCompatImageView imgNav = rootView.findViewById(id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.imgNearBy;
      AppCompatImageView imgNearBy = rootView.findViewById(id);
      if (imgNearBy == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.notFound;
      LinearLayout notFound = rootView.findViewById(id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tvCtegory;
      AppCompatTextView tvCtegory = rootView.findViewById(id);
      if (tvCtegory == null) {
        break missingId;
      }

      id = R.id.tvLiveCamsHeading;
      AppCompatTextView tvLiveCamsHeading = rootView.findViewById(id);
      if (tvLiveCamsHeading == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new ContentMainBinding((ConstraintLayout) rootView, consTask, constTopScrool,
          horizontalScroll, imgAllCams, imgBoundingBox, imgCategory, imgCountrywise, imgFav, imgMap,
          imgNav, imgNearBy, llProgress, notFound, rvMain, tvCtegory, tvLiveCamsHeading);
    }
    // id holds the ID of the lookup that broke out. For example, a layout lacking rv_main but
    // having every earlier ID produces a message ending in id/rv_main, even if tvCtegory is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
