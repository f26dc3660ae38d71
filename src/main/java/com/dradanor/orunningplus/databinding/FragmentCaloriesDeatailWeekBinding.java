/*
 * Holds the eleven views of fragment_calories_deatail_week as final fields: a plain View, an
 * MPAndroidChart BarChart, eight ThemeTextView texts and a DateSelectView. A subclass fills each
 * field once in the constructor, in the parameter order shown. The class observes no data, so
 * callers set the values on these views themselves.
 */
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
  /**
   * This field is the first constructor argument, and the Impl class takes it from slot 1. It is
   * typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcCaloriesEvriDor;

  @NonNull
  public final ThemeTextView tvAverageCalories;

  @NonNull
  public final ThemeTextView tvAverageHint;

  @NonNull
  public final ThemeTextView tvAverageTitle;

  @NonNull
  public final ThemeTextView tvGoalCalories;

  @NonNull
  public final ThemeTextView tvGoalTitle;

  @NonNull
  public final ThemeTextView tvTotalCalories;

  @NonNull
  public final ThemeTextView tvTotalHint;

  @NonNull
  public final ThemeTextView tvTotalTitle;

  /**
   * This field is the last argument, and it comes from slot 11 of the bindings array.
   */
  @NonNull
  public final DateSelectView weekSelectView;

  public FragmentCaloriesDeatailWeekBinding(Object _bindingComponent, View _root,
      View backgroundView,
      com.github.mikephil.charting.charts.BarChart bcCaloriesEvriDor,
      ThemeTextView tvAverageCalories,
      ThemeTextView tvAverageHint,
      ThemeTextView tvAverageTitle,
      ThemeTextView tvGoalCalories,
      ThemeTextView tvGoalTitle,
      ThemeTextView tvTotalCalories,
      ThemeTextView tvTotalHint,
      ThemeTextView tvTotalTitle,
      DateSelectView weekSelectView) {
    // A count of zero observed local fields means no field change can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.bcCaloriesEvriDor = bcCaloriesEvriDor;
    this.tvAverageCalories = tvAverageCalories;
    this.tvAverageHint = tvAverageHint;
    this.tvAverageTitle = tvAverageTitle;
    this.tvGoalCalories = tvGoalCalories;
    this.tvGoalTitle = tvGoalTitle;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalHint = tvTotalHint;
    this.tvTotalTitle = tvTotalTitle;
    this.weekSelectView = weekSelectView;
  }
}
