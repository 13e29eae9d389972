/*
 * Binds the buy_panel layout to typed fields around a RelativeLayout root. inflate builds the
 * tree, bind looks up seventeen child views by resource ID, and the private constructor keeps
 * them. Fifteen of those lookups are required and stop with a NullPointerException naming the
 * first missing ID. heading and title are stored even when absent, so unlike every other field
 * they can be null and must be checked before use.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class BuyPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancle;

  /**
   * Null when the bound tree has no view with ID heading; bind does not treat that as an error.
   */
  @Nullable
  public final TextView heading;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Like heading, this is null when the tree has no view with ID title. title1 through title6 are
   * all required.
   */
  @Nullable
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  private BuyPanelBinding(@NonNull RelativeLayout rootView, @NonNull Button cancle,
      @Nullable TextView heading, @NonNull ProgressBar pb, @NonNull Button send,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @Nullable TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.heading = heading;
    this.pb = pb;
    this.send = send;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. Attaching is done by
    // hand afterwards, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.buy_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPanelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    // heading and title are optional and may be null.
    int id;
    missingId: {
      id = R.id.cancle;
      Button cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      // The ID is passed directly and no check follows. A miss here neither ends the block nor
      // changes id, which keeps naming cancle until pb is assigned.
      TextView heading = rootView.findViewById(R.id.heading);

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      // Same pattern as heading: title is checked neither here nor in the constructor, which
      // accepts it as @Nullable.
      TextView title = rootView.findViewById(R.id.title);

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = rootView.findViewById(id);
      if (title6 == null) {
        break missingId;
      }

      // Reached only when all fifteen required lookups found a view. The cast requires the root
      // itself to be a RelativeLayout.
      return new BuyPanelBinding((RelativeLayout) rootView, cancle, heading, pb, send, text1, text2,
          text3, text4, text5, text6, title, title1, title2, title3, title4, title5, title6);
    }
    // Only a break reaches this line, so id names the failing lookup. For example, a panel lacking
    // title4 reports a name ending in id/title4, even if title5 and title6 are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
