/*
 * Gives typed access to the nine LinearLayout views of the content_scrolling layout, whose root is
 * a NestedScrollView. Callers either use an inflate method, which builds the view tree and passes
 * it to bind, or call bind on a tree inflated elsewhere. bind resolves every ID in a fixed order
 * before constructing the binding, so a returned instance never holds a null view.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout adCard;

  @NonNull
  public final LinearLayout adCard2;

  @NonNull
  public final LinearLayout allCam;

  @NonNull
  public final LinearLayout bbox;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final LinearLayout countryWise;

  @NonNull
  public final LinearLayout favourite;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final LinearLayout nearby;

  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adCard, @NonNull LinearLayout adCard2, @NonNull LinearLayout allCam,
      @NonNull LinearLayout bbox, @NonNull LinearLayout category,
      @NonNull LinearLayout countryWise, @NonNull LinearLayout favourite, @NonNull LinearLayout map,
      @NonNull LinearLayout nearby) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adCard2 = adCard2;
    this.allCam = allCam;
    this.bbox = bbox;
    this.category = category;
    this.countryWise = countryWise;
    this.favourite = favourite;
    this.map = map;
    this.nearby = nearby;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root takes no layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When LayoutInflater attaches, it returns the parent
    // instead of the new view, so inflating detached and calling addView afterwards keeps root as
    // the layout's own top view for bind. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // only the first missing view in lookup order is reported. The success path returns from
    // inside the block and never reaches the throw. A view of the wrong class fails its assignment
    // with ClassCastException instead.
    missingId: {
      id = R.id.ad_card;
      LinearLayout adCard = rootView.findViewById(id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.ad_card2;
      LinearLayout adCard2 = rootView.findViewById(id);
      if (adCard2 == null) {
        break missingId;
      }

      id = R.id.all_cam;
      LinearLayout allCam = rootView.findViewById(id);
      if (allCam == null) {
        break missingId;
      }

      id = R.id.bbox;
      LinearLayout bbox = rootView.findViewById(id);
      if (bbox == null) {
        break missingId;
      }

      id = R.id.category;
      LinearLayout category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.country_wise;
      LinearLayout countryWise = rootView.findViewById(id);
      if (countryWise == null) {
        break missingId;
      }

      id = R.id.favourite;
      LinearLayout favourite = rootView.findViewById(id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nearby;
      LinearLayout nearby = rootView.findViewById(id);
      if (nearby == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the bound tree's top view
      // to be a NestedScrollView, otherwise it throws ClassCastException.
      return new ContentScrollingBinding((NestedScrollView) rootView, adCard, adCard2, allCam,
          bbox, category, countryWise, favourite, map, nearby);
    }
    // Turns the int into a name such as "com.calvino.liveearthcams:id/ad_card" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
