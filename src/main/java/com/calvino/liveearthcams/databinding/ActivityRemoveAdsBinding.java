/*
 * Binds the activity_remove_ads layout. bind resolves 34 required views under a ConstraintLayout
 * root and hands them to the private constructor, which stores each one in a public final field.
 * Both inflate overloads inflate the layout and pass its root to bind, so every instance has
 * passed the same null checks and has only non-null fields. Most views come in runs of six that
 * share a type and a name stem. When editing, the lookup order, the constructor parameters and the
 * constructor arguments must stay aligned.
 */
package com.calvino.liveearthcams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvino.liveearthcams.R;

public final class ActivityRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTask;

  /**
   * constLifeTime through constWeek form a run of six ConstraintLayouts, the same type as consTask
   * and the root, so the compiler cannot catch a mix-up among them.
   */
  @NonNull
  public final ConstraintLayout constLifeTime;

  @NonNull
  public final ConstraintLayout constMonth;

  @NonNull
  public final ConstraintLayout constOneDay;

  @NonNull
  public final ConstraintLayout constTenDay;

  @NonNull
  public final ConstraintLayout constThreeDay;

  @NonNull
  public final ConstraintLayout constWeek;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Typed as plain View, so the layout may use any widget class for this id, and its lookup has no
   * narrowing cast that could fail.
   */
  @NonNull
  public final View lineView;

  /**
   * The six llicons fields, like the lltext, tvPeriod and tvprice sets below, run from the bare
   * name up to suffix 6 and are looked up in that order in bind.
   */
  @NonNull
  public final LinearLayout llicons;

  @NonNull
  public final LinearLayout llicons2;

  @NonNull
  public final LinearLayout llicons3;

  @NonNull
  public final LinearLayout llicons4;

  @NonNull
  public final LinearLayout llicons5;

  @NonNull
  public final LinearLayout llicons6;

  @NonNull
  public final LinearLayout lltext;

  @NonNull
  public final LinearLayout lltext2;

  @NonNull
  public final LinearLayout lltext3;

  @NonNull
  public final LinearLayout lltext4;

  @NonNull
  public final LinearLayout lltext5;

  @NonNull
  public final LinearLayout lltext6;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPeriod2;

  @NonNull
  public final AppCompatTextView tvPeriod3;

  @NonNull
  public final AppCompatTextView tvPeriod4;

  @NonNull
  public final AppCompatTextView tvPeriod5;

  @NonNull
  public final AppCompatTextView tvPeriod6;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvprice;

  @NonNull
  public final AppCompatTextView tvprice2;

  @NonNull
  public final AppCompatTextView tvprice3;

  @NonNull
  public final AppCompatTextView tvprice4;

  @NonNull
  public final AppCompatTextView tvprice5;

  @NonNull
  public final AppCompatTextView tvprice6;

  /**
   * Stores the root and 34 views by position and checks nothing itself; only bind calls it, after
   * every lookup returned non-null, which is what makes the NonNull annotations hold.
   */
  private ActivityRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTask, @NonNull ConstraintLayout constLifeTime,
      @NonNull ConstraintLayout constMonth, @NonNull ConstraintLayout constOneDay,
      @NonNull ConstraintLayout constTenDay, @NonNull ConstraintLayout constThreeDay,
      @NonNull ConstraintLayout constWeek, @NonNull AppCompatImageView imgBack,
      @NonNull View lineView, @NonNull LinearLayout llicons, @NonNull LinearLayout llicons2,
      @NonNull LinearLayout llicons3, @NonNull LinearLayout llicons4,
      @NonNull LinearLayout llicons5, @NonNull LinearLayout llicons6, @NonNull LinearLayout lltext,
      @NonNull LinearLayout lltext2, @NonNull LinearLayout lltext3, @NonNull LinearLayout lltext4,
      @NonNull LinearLayout lltext5, @NonNull LinearLayout lltext6,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvPeriod2,
      @NonNull AppCompatTextView tvPeriod3, @NonNull AppCompatTextView tvPeriod4,
      @NonNull AppCompatTextView tvPeriod5, @NonNull AppCompatTextView tvPeriod6,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvprice,
      @NonNull AppCompatTextView tvprice2, @NonNull AppCompatTextView tvprice3,
      @NonNull AppCompatTextView tvprice4, @NonNull AppCompatTextView tvprice5,
      @NonNull AppCompatTextView tvprice6) {
    this.rootView = rootView;
    this.consTask = consTask;
    this.constLifeTime = constLifeTime;
    this.constMonth = constMonth;
    this.constOneDay = constOneDay;
    this.constTenDay = constTenDay;
    this.constThreeDay = constThreeDay;
    this.constWeek = constWeek;
    this.imgBack = imgBack;
    this.lineView = lineView;
    this.llicons = llicons;
    this.llicons2 = llicons2;
    this.llicons3 = llicons3;
    this.llicons4 = llicons4;
    this.llicons5 = llicons5;
    this.llicons6 = llicons6;
    this.lltext = lltext;
    this.lltext2 = lltext2;
    this.lltext3 = lltext3;
    this.lltext4 = lltext4;
    this.lltext5 = lltext5;
    this.lltext6 = lltext6;
    this.tvPeriod = tvPeriod;
    this.tvPeriod2 = tvPeriod2;
    this.tvPeriod3 = tvPeriod3;
    this.tvPeriod4 = tvPeriod4;
    this.tvPeriod5 = tvPeriod5;
    this.tvPeriod6 = tvPeriod6;
    this.tvTitle = tvTitle;
    this.tvprice = tvprice;
    this.tvprice2 = tvprice2;
    this.tvprice3 = tvprice3;
    this.tvprice4 = tvprice4;
    this.tvprice5 = tvprice5;
    this.tvprice6 = tvprice6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and the
    // caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately means bind always receives the layout's own
    // root, whether or not a parent is given; with attachToRoot true the inflater would return the
    // parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so when several views are missing only the first is reported: a
    // layout lacking both constWeek and tvTitle throws for constWeek.
    missingId: {
      id = R.id.consTask;
      // findViewById checks rootView itself and its descendants. Its result is cast to the local's
      // type at this assignment, so a view with this id but an unrelated class throws
      // ClassCastException instead of leaving the block.
      ConstraintLayout consTask = rootView.findViewById(id);
      if (consTask == null) {
        break missingId;
      }

      id = R.id.constLifeTime;
      ConstraintLayout constLifeTime = rootView.findViewById(id);
      if (constLifeTime == null) {
        break missingId;
      }

      id = R.id.constMonth;
      ConstraintLayout constMonth = rootView.findViewById(id);
      if (constMonth == null) {
        break missingId;
      }

      id = R.id.constOneDay;
      ConstraintLayout constOneDay = rootView.findViewById(id);
      if (constOneDay == null) {
        break missingId;
      }

      id = R.id.constTenDay;
      ConstraintLayout constTenDay = rootView.findViewById(id);
      if (constTenDay == null) {
        break missingId;
      }

      id = R.id.constThreeDay;
      ConstraintLayout constThreeDay = rootView.findViewById(id);
      if (constThreeDay == null) {
        break missingId;
      }

      id = R.id.constWeek;
      ConstraintLayout constWeek = rootView.findViewById(id);
      if (constWeek == null) {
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

      id = R.id.llicons;
      LinearLayout llicons = rootView.findViewById(id);
      if (llicons == null) {
        break missingId;
      }

      id = R.id.llicons2;
      LinearLayout llicons2 = rootView.findViewById(id);
      if (llicons2 == null) {
        break missingId;
      }

      id = R.id.llicons3;
      LinearLayout llicons3 = rootView.findViewById(id);
      if (llicons3 == null) {
        break missingId;
      }

      id = R.id.llicons4;
      LinearLayout llicons4 = rootView.findViewById(id);
      if (llicons4 == null) {
        break missingId;
      }

      id = R.id.llicons5;
      LinearLayout llicons5 = rootView.findViewById(id);
      if (llicons5 == null) {
        break missingId;
      }

      id = R.id.llicons6;
      LinearLayout llicons6 = rootView.findViewById(id);
      if (llicons6 == null) {
        break missingId;
      }

      id = R.id.lltext;
      LinearLayout lltext = rootView.findViewById(id);
      if (lltext == null) {
        break missingId;
      }

      id = R.id.lltext2;
      LinearLayout lltext2 = rootView.findViewById(id);
      if (lltext2 == null) {
        break missingId;
      }

      id = R.id.lltext3;
      LinearLayout lltext3 = rootView.findViewById(id);
      if (lltext3 == null) {
        break missingId;
      }

      id = R.id.lltext4;
      LinearLayout lltext4 = rootView.findViewById(id);
      if (lltext4 == null) {
        break missingId;
      }

      id = R.id.lltext5;
      LinearLayout lltext5 = rootView.findViewById(id);
      if (lltext5 == null) {
        break missingId;
      }

      id = R.id.lltext6;
      LinearLayout lltext6 = rootView.findViewById(id);
      if (lltext6 == null) {
        break missingId;
      }

      // Each step assigns id before its lookup; dropping or reordering one of these assignments
      // would make a failure report the previous view's name.
      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriod2;
      AppCompatTextView tvPeriod2 = rootView.findViewById(id);
      if (tvPeriod2 == null) {
        break missingId;
      }

      id = R.id.tvPeriod3;
      AppCompatTextView tvPeriod3 = rootView.findViewById(id);
      if (tvPeriod3 == null) {
        break missingId;
      }

      id = R.id.tvPeriod4;
      AppCompatTextView tvPeriod4 = rootView.findViewById(id);
      if (tvPeriod4 == null) {
        break missingId;
      }

      id = R.id.tvPeriod5;
      AppCompatTextView tvPeriod5 = rootView.findViewById(id);
      if (tvPeriod5 == null) {
        break missingId;
      }

      id = R.id.tvPeriod6;
      AppCompatTextView tvPeriod6 = rootView.findViewById(id);
      if (tvPeriod6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvprice;
      AppCompatTextView tvprice = rootView.findViewById(id);
      if (tvprice == null) {
        break missingId;
      }

      id = R.id.tvprice2;
      AppCompatTextView tvprice2 = rootView.findViewById(id);
      if (tvprice2 == null) {
        break missingId;
      }

      id = R.id.tvprice3;
      AppCompatTextView tvprice3 = rootView.findViewById(id);
      if (tvprice3 == null) {
        break missingId;
      }

      id = R.id.tvprice4;
      AppCompatTextView tvprice4 = rootView.findViewById(id);
      if (tvprice4 == null) {
        break missingId;
      }

      id = R.id.tvprice5;
      AppCompatTextView tvprice5 = rootView.findViewById(id);
      if (tvprice5 == null) {
        break missingId;
      }

      id = R.id.tvprice6;
      AppCompatTextView tvprice6 = rootView.findViewById(id);
      if (tvprice6 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. Arguments must follow the constructor's
      // parameter order, and within each run of six the types match, so a swap compiles and binds
      // the wrong view to a field.
      return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, consTask, constLifeTime,
          constMonth, constOneDay, constTenDay, constThreeDay, constWeek, imgBack, lineView,
          llicons, llicons2, llicons3, llicons4, llicons5, llicons6, lltext, lltext2, lltext3,
          lltext4, lltext5, lltext6, tvPeriod, tvPeriod2, tvPeriod3, tvPeriod4, tvPeriod5, tvPeriod6,
          tvTitle, tvprice, tvprice2, tvprice3, tvprice4, tvprice5, tvprice6);
    }
    // getResourceName yields the full package:id/name form, so a missing tvprice6 gives a message
    // ending in id/tvprice6. The local String shares its name with the block label, which Java
    // keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absence here even though nothing was dereferenced, so a
    // layout mismatch surfaces at bind time rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
