/*
 * Wraps the dialog_load_ad layout, whose ConstraintLayout root is the only view exposed. inflate
 * builds the tree and passes it to bind, which does no ID lookups at all.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

import java.util.Objects;

public final class DialogLoadAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogLoadAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_load_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadAdBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind(null) would produce a binding whose
    // getRoot returns null; the check makes it fail immediately with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // ClassCastException if the view is not a ConstraintLayout.
    return new DialogLoadAdBinding((ConstraintLayout) rootView);
  }
}
