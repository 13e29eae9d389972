/*
 * Binds the dd layout's two buttons, cancle and send, and the EditText ff under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks up the three IDs in a fixed
 * order. bind returns a fully populated binding or throws for the first missing one.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class DdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancle;

  @NonNull
  public final EditText ff;

  @NonNull
  public final Button send;

  private DdBinding(@NonNull LinearLayout rootView, @NonNull Button cancle, @NonNull EditText ff,
      @NonNull Button send) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.ff = ff;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout rather than the parent; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id on the lookup that returned null, so the message after the block names
    // that view.
    missingId: {
      id = R.id.cancle;
      Button cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.ff;
      EditText ff = rootView.findViewById(id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // Only reached when cancle, ff and send were all found; the cast requires a LinearLayout
      // root.
      return new DdBinding((LinearLayout) rootView, cancle, ff, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
