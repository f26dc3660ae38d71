/*
 * Holds final references to ten views of the fragment_bo_deatail_month layout: six themed text
 * views, a bar chart, a date selector, a linear layout and one plain view. The class is abstract,
 * so a subclass such as FragmentBoDeatailMonthBindingImpl must locate the views and call the
 * constructor once; the fields never change afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bo_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBoDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView bloodOxHighest;

  @NonNull
  public final ThemeTextView bloodOxHightLow;

  @NonNull
  public final ThemeTextView bloodOxLowest;

  @NonNull
  public final ThemeTextView bloodRange;

  @NonNull
  public final ThemeTextView bloodTv1;

  @NonNull
  public final ThemeTextView bloodTv2;

  @NonNull
  public final com.github.mikephil.charting.charts.BarChart chartDataDetailsMonth;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View desc;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final DateSelectView monthTime;

  /**
   * Arguments are stored in field order; the 0 passed to super declares no observable local
   * fields.
   */
  public FragmentBoDeatailMonthBinding(Object _bindingComponent, View _root,
      ThemeTextView bloodOxHighest,
      ThemeTextView bloodOxHightLow,
      ThemeTextView bloodOxLowest,
      ThemeTextView bloodRange,
      ThemeTextView bloodTv1,
      ThemeTextView bloodTv2,
      com.github.mikephil.charting.charts.BarChart chartDataDetailsMonth,
      View desc,
      LinearLayout layout5,
      DateSelectView monthTime) {
    super(_bindingComponent, _root, 0);
    this.bloodOxHighest = bloodOxHighest;
    this.bloodOxHightLow = bloodOxHightLow;
    this.bloodOxLowest = bloodOxLowest;
    this.bloodRange = bloodRange;
    this.bloodTv1 = bloodTv1;
    this.bloodTv2 = bloodTv2;
    this.chartDataDetailsMonth = chartDataDetailsMonth;
    this.desc = desc;
    this.layout5 = layout5;
    this.monthTime = monthTime;
  }
}
