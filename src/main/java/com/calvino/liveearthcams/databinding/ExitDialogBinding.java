/*
 * Gives typed access to the two buttons of the exit_dialog layout. Callers either inflate the
 * layout or pass an already inflated root to bind. bind looks up each required child by id and
 * fails at once if one is absent. getRoot then returns the ConstraintLayout to show.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and
    // attaching happens below. Setting attachToParent to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    // Only the first absent child is reported: if btnNo is found but btnYes is not, the message
    // names btnYes.
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      return new ExitDialogBinding((ConstraintLayout) rootView, btnNo, btnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
