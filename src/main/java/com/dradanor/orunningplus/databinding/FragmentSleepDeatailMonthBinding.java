/*
 * Holds the views of the monthly sleep page. A subclass maps them and passes them in parameter
 * order, and the constructor stores each one as given, with 0 local fields. chartContainer has no
 * parameter of its own and is set to the same LinChartLayout as linChartLayout.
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
 * Views of the monthly sleep page (fragment_sleep_deatail_month). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class FragmentSleepDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final LinChartLayout linChartLayout;

  /**
   * The same object as linChartLayout, so calls through either field reach one chart layout.
   */
  @NonNull
  public final LinChartLayout chartContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView tvSleepGoal;

  @NonNull
  public final ThemeTextView tvSleepTime;

  @NonNull
  public final ThemeTextView tvMonthAvg;

  @NonNull
  public final ThemeTextView tvMonthAvgs;

  @NonNull
  public final ThemeTextView tvMonthDeep;

  @NonNull
  public final ThemeTextView tvMonthLight;

  /**
   * Nine view parameters fill ten fields. The subclass must pass them in exactly this order.
   */
  public FragmentSleepDeatailMonthBinding(Object _bindingComponent, View _root,
      DateSelectView dateSelectView,
      LinChartLayout linChartLayout,
      LinearLayout rootLayout,
      ThemeTextView tvSleepGoal,
      ThemeTextView tvSleepTime,
      ThemeTextView tvMonthAvg,
      ThemeTextView tvMonthAvgs,
      ThemeTextView tvMonthDeep,
      ThemeTextView tvMonthLight) {
    super(_bindingComponent, _root, 0);
    this.dateSelectView = dateSelectView;
    this.linChartLayout = linChartLayout;
    // Aliasing here means that changing which view linChartLayout receives also changes
    // chartContainer.
    this.chartContainer = linChartLayout;
    this.rootLayout = rootLayout;
    this.tvSleepGoal = tvSleepGoal;
    this.tvSleepTime = tvSleepTime;
    this.tvMonthAvg = tvMonthAvg;
    this.tvMonthAvgs = tvMonthAvgs;
    this.tvMonthDeep = tvMonthDeep;
    this.tvMonthLight = tvMonthLight;
  }
}
