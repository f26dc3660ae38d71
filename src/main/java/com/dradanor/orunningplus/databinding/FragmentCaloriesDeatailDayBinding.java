/*
 * Holds the nine views of fragment_calories_deatail_day as final fields: an MPAndroidChart
 * BarChart, a DateSelectView, a plain View and six ThemeTextView texts. A subclass supplies each
 * one once in the constructor. Nothing in the class observes data or changes a field afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_calories_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentCaloriesDeatailDayBinding extends ViewDataBinding {
  /**
   * The field is typed as the chart class itself, so callers can set data and axis options on it
   * directly.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcCaloriesDetail;

  @NonNull
  public final ThemeTextView calorieGoalData;

  @NonNull
  public final ThemeTextView calorieGoalTitle;

  @NonNull
  public final ThemeTextView calorieGoalUnitTv;

  @NonNull
  public final DateSelectView dayPick;

  @NonNull
  public final ThemeTextView dayProgressText;

  /**
   * The field is typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View progressColor;

  @NonNull
  public final ThemeTextView todayTotal;

  @NonNull
  public final ThemeTextView todayTotalData;

  public FragmentCaloriesDeatailDayBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.BarChart bcCaloriesDetail,
      ThemeTextView calorieGoalData,
      ThemeTextView calorieGoalTitle,
      ThemeTextView calorieGoalUnitTv,
      DateSelectView dayPick,
      ThemeTextView dayProgressText,
      View progressColor,
      ThemeTextView todayTotal,
      ThemeTextView todayTotalData) {
    // A count of zero observed local fields means the base class tracks no field changes for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.bcCaloriesDetail = bcCaloriesDetail;
    this.calorieGoalData = calorieGoalData;
    this.calorieGoalTitle = calorieGoalTitle;
    this.calorieGoalUnitTv = calorieGoalUnitTv;
    this.dayPick = dayPick;
    this.dayProgressText = dayProgressText;
    this.progressColor = progressColor;
    this.todayTotal = todayTotal;
    this.todayTotalData = todayTotalData;
  }
}
