/*
 * Binds the frag_all_cams_swipe layout, whose RelativeLayout root contains a RecyclerView, a
 * SwipeRefreshLayout, an AppCompat Toolbar, two LinearLayouts, a TextView and a nested
 * RelativeLayout. inflate only creates the tree and delegates to bind. bind resolves seven ids in
 * order and builds the binding. The public fields then give callers direct, typed access, and
 * getRoot returns the root for placement.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class FragAllCamsSwipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cams;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final LinearLayout noFav;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This is the AppCompat Toolbar, so it can be handed to an AppCompatActivity to serve as its
   * action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragAllCamsSwipeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cams,
      @NonNull LinearLayout loadMore, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull LinearLayout noFav,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cams = cams;
    this.loadMore = loadMore;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.noFav = noFav;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAllCamsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attach false in every case. Attaching is done only by the addView below,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragAllCamsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_all_cams_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAllCamsSwipeBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id naming that view, so one missing child stops the
    // search and the later ids are not looked up.
    missingId: {
      id = R.id.cams;
      RecyclerView cams = rootView.findViewById(id);
      if (cams == null) {
        break missingId;
      }

      id = R.id.load_more;
      LinearLayout loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loading_ad_text;
      TextView loadingAdText = rootView.findViewById(id);
      if (loadingAdText == null) {
        break missingId;
      }

      id = R.id.loading_adlayout;
      RelativeLayout loadingAdlayout = rootView.findViewById(id);
      if (loadingAdlayout == null) {
        break missingId;
      }

      id = R.id.no_fav;
      LinearLayout noFav = rootView.findViewById(id);
      if (noFav == null) {
        break missingId;
      }

      // The swipeContainer lookup is searched from the root like the others, so it finds the view
      // at any depth, not only among direct children.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragAllCamsSwipeBinding((RelativeLayout) rootView, cams, loadMore, loadingAdText,
          loadingAdlayout, noFav, swipeContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
