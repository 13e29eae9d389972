/*
 * Binds the frag_googlemap layout. Its RelativeLayout root holds a Maps SDK MapView, a
 * ShapeableImageView, three ConstraintLayouts, two AppCompatImageViews, two AppCompatTextViews and
 * a plain View. inflate creates the tree and passes it to bind. bind locates all ten children by
 * id in a fixed order and builds the binding only when each one is found. The binding just holds
 * references. Setting up the map and filling the text and image views is left to whoever owns the
 * binding.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.calvino.liveearthcams.R;

public final class FragGooglemapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView catgName;

  @NonNull
  public final ConstraintLayout consTask;

  @NonNull
  public final ConstraintLayout constSlectCatg;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSlectcatg;

  @NonNull
  public final ShapeableImageView imgcamicon;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout llcatg;

  /**
   * The binding only stores this reference. A MapView draws only once its host forwards the
   * lifecycle calls to it, starting with onCreate, and that work belongs to the owner of this
   * binding, not to bind.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvselectCatg;

  private FragGooglemapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView catgName, @NonNull ConstraintLayout consTask,
      @NonNull ConstraintLayout constSlectCatg, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgSlectcatg, @NonNull ShapeableImageView imgcamicon,
      @NonNull View lineView, @NonNull ConstraintLayout llcatg, @NonNull MapView mapView,
      @NonNull AppCompatTextView tvselectCatg) {
    this.rootView = rootView;
    this.catgName = catgName;
    this.consTask = consTask;
    this.constSlectCatg = constSlectCatg;
    this.imgBack = imgBack;
    this.imgSlectcatg = imgSlectcatg;
    this.imgcamicon = imgcamicon;
    this.lineView = lineView;
    this.llcatg = llcatg;
    this.mapView = mapView;
    this.tvselectCatg = tvselectCatg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragGooglemapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGooglemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_googlemap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGooglemapBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the return to the error path with id set to the missing view. If
    // imgBack is absent, catgName, consTask and constSlectCatg were found first and the message
    // names imgBack.
    missingId: {
      id = R.id.catgName;
      AppCompatTextView catgName = rootView.findViewById(id);
      if (catgName == null) {
        break missingId;
      }

      id = R.id.consTask;
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.constSlectCatg;
      ConstraintLayout constSlectCatg = rootView.findViewById(id);
      if (constSlectCatg == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSlectcatg;
      AppCompatImageView imgSlectcatg = rootView.findViewById(id);
      if (imgSlectcatg == null) {
        break missingId;
      }

      id = R.id.imgcamicon;
      ShapeableImageView imgcamicon = rootView.findViewById(id);
      if (imgcamicon == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llcatg;
      ConstraintLayout llcatg = rootView.findViewById(id);
      if (llcatg == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the MapView is found wherever it sits under
      // the root.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvselectCatg;
      AppCompatTextView tvselectCatg = rootView.findViewById(id);
      if (tvselectCatg == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens only after all lookups succeed. A root of another type
      // then fails with ClassCastException rather than the missing-view message.
      return new FragGooglemapBinding((RelativeLayout) rootView, catgName, consTask, constSlectCatg,
          imgBack, imgSlectcatg, imgcamicon, lineView, llcatg, mapView, tvselectCatg);
    }
    // The numeric id is turned into its full resource name so the exception says which entry was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
