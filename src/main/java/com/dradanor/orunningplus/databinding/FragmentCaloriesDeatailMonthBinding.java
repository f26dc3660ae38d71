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
  @NonNull
  public final DateSelectView monthPick;

  @NonNull
  public final ThemeTextView todayTotalTitle;

  @NonNull
  public final ThemeTextView todayTotalData;

  @NonNull
  public final ThemeTextView dayAverage;

  @NonNull
  public final ThemeTextView dayProgressText;

  @NonNull
  public final ThemeTextView dayAverageData;

  @NonNull
  public final ThemeTextView todayTotal;

  @NonNull
  public final ThemeTextView calorieGoalUnitTv;

  @NonNull
  public final View progressColor;

  @NonNull
  public final View bcCaloriesMonthDetail;

  @NonNull
  public final ThemeTextView calorieGoalData;

  public FragmentCaloriesDeatailMonthBinding(Object _bindingComponent, View _root,
      DateSelectView monthPick,
      ThemeTextView todayTotalTitle,
      ThemeTextView todayTotalData,
      ThemeTextView dayAverage,
      ThemeTextView dayProgressText,
      ThemeTextView dayAverageData,
      ThemeTextView todayTotal,
      ThemeTextView calorieGoalUnitTv,
      View progressColor,
      View bcCaloriesMonthDetail,
      ThemeTextView calorieGoalData) {
    super(_bindingComponent, _root, 0);
    this.monthPick = monthPick;
    this.todayTotalTitle = todayTotalTitle;
    this.todayTotalData = todayTotalData;
    this.dayAverage = dayAverage;
    this.dayProgressText = dayProgressText;
    this.dayAverageData = dayAverageData;
    this.todayTotal = todayTotal;
    this.calorieGoalUnitTv = calorieGoalUnitTv;
    this.progressColor = progressColor;
    this.bcCaloriesMonthDetail = bcCaloriesMonthDetail;
    this.calorieGoalData = calorieGoalData;
  }
}
