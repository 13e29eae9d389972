/*
 * Holds typed references to the two child views of the ads_native_mediation2 layout, whose root is
 * a RelativeLayout: a FrameLayout and a TextView. Both inflate overloads pass the inflated root to
 * bind, which looks up both children by id and builds the binding only when both exist.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class AdsNativeMediation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView message;

  private AdsNativeMediation2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView message) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeMediation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeMediation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so inflate returns its own root for bind; the later addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ads_native_mediation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeMediation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // A missing child breaks out with id still naming it, so the code after the block can report
    // that view.
    missingId: {
      id = R.id.admobNative;
      FrameLayout admobNative = rootView.findViewById(id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new AdsNativeMediation2Binding((RelativeLayout) rootView, admobNative, message);
    }
    // For example, when message is absent, id is R.id.message and the text ends with a name of the
    // form package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
