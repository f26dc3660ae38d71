/*
 * Holds eleven views of the fragment_step_deatail_week layout in final fields: a bar chart, a
 * plain View, eight themed text views and a DateSelectView. The subclass casts each one from its
 * slot and passes it in the parameter order below. Adding or reordering a view therefore means
 * changing this constructor, its fields and the subclass's casts together.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_step_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentStepDeatailWeekBinding extends ViewDataBinding {
  /**
   * Declared with its full class name because the chart type is not imported in this file.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcStepEvriDor;

  @NonNull
  public final View legendColorView;

  @NonNull
  public final ThemeTextView stepAvgNumber;

  @NonNull
  public final ThemeTextView stepDetailWeekNumber;

  @NonNull
  public final ThemeTextView stepWeekAslDistanceTv;

  @NonNull
  public final ThemeTextView stepWeekAtlTv;

  @NonNull
  public final ThemeTextView stepWeekCountNumber;

  @NonNull
  public final ThemeTextView stepWeekDateTv;

  @NonNull
  public final ThemeTextView stepWeekDescTv;

  @NonNull
  public final ThemeTextView stepWeekGolDistanceTv;

  /**
   * A DateSelectView, the same selector type that the day and month bindings hold.
   */
  @NonNull
  public final DateSelectView stepWeekSwicth;

  public FragmentStepDeatailWeekBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.BarChart bcStepEvriDor,
      View legendColorView,
      ThemeTextView stepAvgNumber,
      ThemeTextView stepDetailWeekNumber,
      ThemeTextView stepWeekAslDistanceTv,
      ThemeTextView stepWeekAtlTv,
      ThemeTextView stepWeekCountNumber,
      ThemeTextView stepWeekDateTv,
      ThemeTextView stepWeekDescTv,
      ThemeTextView stepWeekGolDistanceTv,
      DateSelectView stepWeekSwicth) {
    // A count of 0 local fields means the binding registers no observers.
    super(_bindingComponent, _root, 0);
    this.bcStepEvriDor = bcStepEvriDor;
    this.legendColorView = legendColorView;
    this.stepAvgNumber = stepAvgNumber;
    this.stepDetailWeekNumber = stepDetailWeekNumber;
    this.stepWeekAslDistanceTv = stepWeekAslDistanceTv;
    this.stepWeekAtlTv = stepWeekAtlTv;
    this.stepWeekCountNumber = stepWeekCountNumber;
    this.stepWeekDateTv = stepWeekDateTv;
    this.stepWeekDescTv = stepWeekDescTv;
    this.stepWeekGolDistanceTv = stepWeekGolDistanceTv;
    this.stepWeekSwicth = stepWeekSwicth;
  }
}
