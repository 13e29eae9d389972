/*
 * Exposes the activity_splash layout's ConstraintLayout root and three child views through final
 * fields. Both inflate overloads route the inflated root into bind, which resolves
 * appCompatImageView, centerView and tcHeading in that order. It constructs the binding only when
 * all three exist, and otherwise throws with the first missing id's resource name.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final View centerView;

  @NonNull
  public final AppCompatTextView tcHeading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull View centerView,
      @NonNull AppCompatTextView tcHeading) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.centerView = centerView;
    this.tcHeading = tcHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.centerView;
      // Declared as plain View, so any widget class with this id satisfies the lookup; the typed
      // lookups around it throw ClassCastException if the view under their id has another class.
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.tcHeading;
      AppCompatTextView tcHeading = rootView.findViewById(id);
      if (tcHeading == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appCompatImageView, centerView,
          tcHeading);
    }
    // If only tcHeading is missing, the first two lookups succeed, id is left at R.id.tcHeading,
    // and the message ends in id/tcHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
