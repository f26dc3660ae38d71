/*
 * Holds the views of the weekly sleep page under single-letter field names. A subclass maps them
 * and passes them in parameter order, and the constructor stores each one as given, with 0 local
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.linChart.LinChartLayout;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the weekly sleep page (fragment_sleep_deatail_week). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class FragmentSleepDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView a;

  @NonNull
  public final LinChartLayout b;

  @NonNull
  public final LinearLayout c;

  /**
   * Has no parameter of its own. The constructor gives it the same LinearLayout as c, so the two
   * fields are one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView d;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView i;

  /**
   * Nine view parameters fill ten fields because of the rootLayout alias. The order is the order
   * in which the subclass casts its slots.
   */
  public FragmentSleepDeatailWeekBinding(Object _bindingComponent, View _root,
      DateSelectView a,
      LinChartLayout b,
      LinearLayout c,
      ThemeTextView d,
      ThemeTextView e,
      ThemeTextView f,
      ThemeTextView g,
      ThemeTextView h,
      ThemeTextView i) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.rootLayout = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
