/*
 * Holds the views of the fragment_step_deatail_day layout in final fields: a header row, a
 * DateSelectView, four themed text views and a bar chart. The subclass supplies them, already
 * cast, through the constructor in this exact parameter order, and the fields never change
 * afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of the fragment_step_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentStepDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStepDayHeader;

  @NonNull
  public final DateSelectView daySelectView;

  @NonNull
  public final ThemeTextView tvStepTotal;

  @NonNull
  public final ThemeTextView tvStepGoal;

  @NonNull
  public final ThemeTextView tvStepDistance;

  @NonNull
  public final ThemeTextView tvStepCalories;

  @NonNull
  public final BarChart bcStepDay;

  public FragmentStepDeatailDayBinding(Object _bindingComponent, View _root,
      LinearLayout llStepDayHeader,
      DateSelectView daySelectView,
      ThemeTextView tvStepTotal,
      ThemeTextView tvStepGoal,
      ThemeTextView tvStepDistance,
      ThemeTextView tvStepCalories,
      BarChart bcStepDay) {
    // A local field count of 0 means the binding registers no observable objects, so nothing here
    // reacts to field changes.
    super(_bindingComponent, _root, 0);
    this.llStepDayHeader = llStepDayHeader;
    this.daySelectView = daySelectView;
    this.tvStepTotal = tvStepTotal;
    this.tvStepGoal = tvStepGoal;
    this.tvStepDistance = tvStepDistance;
    this.tvStepCalories = tvStepCalories;
    this.bcStepDay = bcStepDay;
  }
}
