/*
 * Holds typed references to the six required children of the activity_onboarding layout and its
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind can
 * also wrap a view inflated elsewhere. bind finds the children by id in field order and, if any is
 * missing, throws a NullPointerException naming the first missing resource instead of returning an
 * instance.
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

import com.calvino.liveearthcams.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the bind argument itself, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final ConstraintLayout constNext;

  @NonNull
  public final AppCompatTextView tcHeading;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final AppCompatTextView tvhead2;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerView, @NonNull ConstraintLayout constNext,
      @NonNull AppCompatTextView tcHeading, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvWelcome, @NonNull AppCompatTextView tvhead2) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.constNext = constNext;
    this.tcHeading = tcHeading;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvWelcome = tvWelcome;
    this.tvhead2 = tvhead2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id set to the view that failed. For example,
    // if tcHeading and tvhead2 are both absent, tcHeading is reported.
    missingId: {
      id = R.id.centerView;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.constNext;
      ConstraintLayout constNext = rootView.findViewById(id);
      if (constNext == null) {
        break missingId;
      }

      id = R.id.tcHeading;
      AppCompatTextView tcHeading = rootView.findViewById(id);
      if (tcHeading == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvhead2;
      AppCompatTextView tvhead2 = rootView.findViewById(id);
      if (tvhead2 == null) {
        break missingId;
      }

      // Only reached once all six lookups returned views; the cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, centerView, constNext,
          tcHeading, tvPrivacyPolicy, tvWelcome, tvhead2);
    }
    // getResourceName produces package:id/name text, so a missing tvPrivacyPolicy ends the message
    // with ":id/tvPrivacyPolicy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
