/*
 * Holds the eleven views of fragment_calories_deatail_month as final fields: an MPAndroidChart
 * BarChart, a DateSelectView, a plain View and eight ThemeTextView texts. A subclass passes each
 * view once to the constructor, in the order the parameters list them. Callers read and fill the
 * views; the class observes no data.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_calories_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentCaloriesDeatailMonthBinding extends ViewDataBinding {
  /**
   * This chart field has a different name from the day layout's bcCaloriesDetail because it is
   * bound to its own id, bc_calories_month_detail.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcCaloriesMonthDetail;

  @NonNull
  public final ThemeTextView calorieGoalData;

  @NonNull
  public final ThemeTextView calorieGoalUnitTv;

  @NonNull
  public final ThemeTextView dayAverage;

  @NonNull
  public final ThemeTextView dayAverageData;

  @NonNull
  public final ThemeTextView dayProgressText;

  @NonNull
  public final DateSelectView monthPick;

  /**
   * The field is typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View progressColor;

  @NonNull
  public final ThemeTextView todayTotal;

  @NonNull
  public final ThemeTextView todayTotalData;

  @NonNull
  public final ThemeTextView todayTotalTitle;

  public FragmentCaloriesDeatailMonthBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.BarChart bcCaloriesMonthDetail,
      ThemeTextView calorieGoalData,
      ThemeTextView calorieGoalUnitTv,
      ThemeTextView dayAverage,
      ThemeTextView dayAverageData,
      ThemeTextView dayProgressText,
      DateSelectView monthPick,
      View progressColor,
      ThemeTextView todayTotal,
      ThemeTextView todayTotalData,
      ThemeTextView todayTotalTitle) {
    // A count of zero observed local fields means only invalidateAll can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.bcCaloriesMonthDetail = bcCaloriesMonthDetail;
    this.calorieGoalData = calorieGoalData;
    this.calorieGoalUnitTv = calorieGoalUnitTv;
    this.dayAverage = dayAverage;
    this.dayAverageData = dayAverageData;
    this.dayProgressText = dayProgressText;
    this.monthPick = monthPick;
    this.progressColor = progressColor;
    this.todayTotal = todayTotal;
    this.todayTotalData = todayTotalData;
    this.todayTotalTitle = todayTotalTitle;
  }
}
