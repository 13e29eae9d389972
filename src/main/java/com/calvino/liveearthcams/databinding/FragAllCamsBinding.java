/*
 * Binds the frag_all_cams layout, whose RelativeLayout root holds a RecyclerView, a
 * ConstraintLayout, an image view, a text view, a plain View, two LinearLayouts, a TextView and a
 * nested RelativeLayout. Both inflate overloads funnel into bind, and bind is the only caller of
 * the private constructor, so every instance has all nine child fields non-null. Callers fill or
 * show and hide these views through the public fields, and attach getRoot to a container.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class FragAllCamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cams;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final TextView loadingAdText;

  @NonNull
  public final RelativeLayout loadingAdlayout;

  @NonNull
  public final LinearLayout noFav;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragAllCamsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cams,
      @NonNull ConstraintLayout consTask, @NonNull AppCompatImageView imgBack,
      @NonNull View lineView, @NonNull LinearLayout loadMore, @NonNull TextView loadingAdText,
      @NonNull RelativeLayout loadingAdlayout, @NonNull LinearLayout noFav,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cams = cams;
    this.consTask = consTask;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.loadMore = loadMore;
    this.loadingAdText = loadingAdText;
    this.loadingAdlayout = loadingAdlayout;
    this.noFav = noFav;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragAllCamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAllCamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_all_cams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAllCamsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the success path. A null lookup breaks to the code after the block,
    // where id still holds the resource that failed.
    missingId: {
      id = R.id.cams;
      RecyclerView cams = rootView.findViewById(id);
      if (cams == null) {
        break missingId;
      }

      id = R.id.consTask;
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all nine children were located.
      return new FragAllCamsBinding((RelativeLayout) rootView, cams, consTask, imgBack, lineView,
          loadMore, loadingAdText, loadingAdlayout, noFav, tvTitle);
    }
    // For example, if no_fav is absent, the ids from cams through loading_adlayout were found
    // first, and the thrown message ends with the full resource name of no_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
