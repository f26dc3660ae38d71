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
  @NonNull
  public final DateSelectView dayPick;

  @NonNull
  public final ThemeTextView todayTotalData;

  @NonNull
  public final ThemeTextView dayProgressText;

  @NonNull
  public final ThemeTextView calorieGoalTitle;

  @NonNull
  public final ThemeTextView todayTotal;

  @NonNull
  public final ThemeTextView calorieGoalUnitTv;

  @NonNull
  public final View progressColor;

  @NonNull
  public final View bcCaloriesDetail;

  @NonNull
  public final ThemeTextView calorieGoalData;

  public FragmentCaloriesDeatailDayBinding(Object _bindingComponent, View _root,
      DateSelectView dayPick,
      ThemeTextView todayTotalData,
      ThemeTextView dayProgressText,
      ThemeTextView calorieGoalTitle,
      ThemeTextView todayTotal,
      ThemeTextView calorieGoalUnitTv,
      View progressColor,
      View bcCaloriesDetail,
      ThemeTextView calorieGoalData) {
    super(_bindingComponent, _root, 0);
    this.dayPick = dayPick;
    this.todayTotalData = todayTotalData;
    this.dayProgressText = dayProgressText;
    this.calorieGoalTitle = calorieGoalTitle;
    this.todayTotal = todayTotal;
    this.calorieGoalUnitTv = calorieGoalUnitTv;
    this.progressColor = progressColor;
    this.bcCaloriesDetail = bcCaloriesDetail;
    this.calorieGoalData = calorieGoalData;
  }
}
