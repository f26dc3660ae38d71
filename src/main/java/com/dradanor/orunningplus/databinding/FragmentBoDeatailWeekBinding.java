/*
 * Holds final references to ten views of the fragment_bo_deatail_week layout, typed as two plain
 * views, a bar chart, a date selector and six themed text views. The abstract class receives them
 * once through its constructor, in the same order as the fields, and never reassigns them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bo_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBoDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final com.github.mikephil.charting.charts.BarChart b;

  @NonNull
  public final DateSelectView c;

  @NonNull
  public final View d;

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

  @NonNull
  public final ThemeTextView j;

  /**
   * The 0 passed to super means the binding tracks no observable fields, so nothing here reacts to
   * data changes.
   */
  public FragmentBoDeatailWeekBinding(Object _bindingComponent, View _root,
      View a,
      com.github.mikephil.charting.charts.BarChart b,
      DateSelectView c,
      View d,
      ThemeTextView e,
      ThemeTextView f,
      ThemeTextView g,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }
}
