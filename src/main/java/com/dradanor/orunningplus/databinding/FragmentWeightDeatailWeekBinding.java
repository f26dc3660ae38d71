/*
 * Holds final references to the ten views of the week weight layout: four LinearLayout containers
 * for navigation, title and weight, the line chart, three text views, a background view and the
 * date selector. A subclass resolves them from the view tree and passes them to the constructor in
 * a fixed order, after which the fields never change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_weight_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentWeightDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNextWeek;

  @NonNull
  public final LinearLayout layoutPreviousWeek;

  @NonNull
  public final LinearLayout layoutWeekTitle;

  @NonNull
  public final LinearLayout layoutWeight;

  /**
   * Resolved from the lc_weight_month id, the same id the month layout's chart uses, so each
   * layout's lookup reaches its own chart.
   */
  @NonNull
  public final LineChart lcWeightMonth;

  @NonNull
  public final ThemeTextView tvCurrentWeight;

  @NonNull
  public final ThemeTextView tvCurrentWeightUnit;

  @NonNull
  public final ThemeTextView tvWeightUnit;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final DateSelectView weekTimeView;

  public FragmentWeightDeatailWeekBinding(Object _bindingComponent, View _root,
      LinearLayout layoutNextWeek,
      LinearLayout layoutPreviousWeek,
      LinearLayout layoutWeekTitle,
      LinearLayout layoutWeight,
      LineChart lcWeightMonth,
      ThemeTextView tvCurrentWeight,
      ThemeTextView tvCurrentWeightUnit,
      ThemeTextView tvWeightUnit,
      View viewBackground,
      DateSelectView weekTimeView) {
    // Passes zero observable fields to the base class, as the layout binds no data expressions.
    super(_bindingComponent, _root, 0);
    this.layoutNextWeek = layoutNextWeek;
    this.layoutPreviousWeek = layoutPreviousWeek;
    this.layoutWeekTitle = layoutWeekTitle;
    this.layoutWeight = layoutWeight;
    this.lcWeightMonth = lcWeightMonth;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightUnit = tvCurrentWeightUnit;
    this.tvWeightUnit = tvWeightUnit;
    this.viewBackground = viewBackground;
    this.weekTimeView = weekTimeView;
  }
}
