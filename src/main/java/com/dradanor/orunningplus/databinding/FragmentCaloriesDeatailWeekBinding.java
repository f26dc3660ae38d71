package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_calories_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentCaloriesDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView weekSelectView;

  @NonNull
  public final ThemeTextView tvTotalTitle;

  @NonNull
  public final ThemeTextView tvTotalCalories;

  @NonNull
  public final ThemeTextView tvAverageTitle;

  @NonNull
  public final ThemeTextView tvAverageCalories;

  @NonNull
  public final ThemeTextView tvGoalTitle;

  @NonNull
  public final ThemeTextView tvTotalHint;

  @NonNull
  public final ThemeTextView tvAverageHint;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bcCaloriesEvriDor;

  @NonNull
  public final ThemeTextView tvGoalCalories;

  public FragmentCaloriesDeatailWeekBinding(Object _bindingComponent, View _root,
      DateSelectView weekSelectView,
      ThemeTextView tvTotalTitle,
      ThemeTextView tvTotalCalories,
      ThemeTextView tvAverageTitle,
      ThemeTextView tvAverageCalories,
      ThemeTextView tvGoalTitle,
      ThemeTextView tvTotalHint,
      ThemeTextView tvAverageHint,
      View backgroundView,
      View bcCaloriesEvriDor,
      ThemeTextView tvGoalCalories) {
    super(_bindingComponent, _root, 0);
    this.weekSelectView = weekSelectView;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalCalories = tvTotalCalories;
    this.tvAverageTitle = tvAverageTitle;
    this.tvAverageCalories = tvAverageCalories;
    this.tvGoalTitle = tvGoalTitle;
    this.tvTotalHint = tvTotalHint;
    this.tvAverageHint = tvAverageHint;
    this.backgroundView = backgroundView;
    this.bcCaloriesEvriDor = bcCaloriesEvriDor;
    this.tvGoalCalories = tvGoalCalories;
  }
}
