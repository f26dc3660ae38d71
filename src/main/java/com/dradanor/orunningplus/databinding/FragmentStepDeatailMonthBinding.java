/*
 * Holds the views of the fragment_step_deatail_month layout in final fields: a header row, a
 * DateSelectView, three themed text views and a bar chart. Each field is set once by the
 * constructor from what the subclass passes, in that order.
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
 * Views of the fragment_step_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentStepDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStepMonthHeader;

  @NonNull
  public final DateSelectView monthSelectView;

  @NonNull
  public final ThemeTextView tvStepTotal;

  @NonNull
  public final ThemeTextView tvStepAvg;

  @NonNull
  public final ThemeTextView tvGoalDays;

  @NonNull
  public final BarChart bcStepMonth;

  public FragmentStepDeatailMonthBinding(Object _bindingComponent, View _root,
      LinearLayout llStepMonthHeader,
      DateSelectView monthSelectView,
      ThemeTextView tvStepTotal,
      ThemeTextView tvStepAvg,
      ThemeTextView tvGoalDays,
      BarChart bcStepMonth) {
    // Passing 0 local fields means no observable objects are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.llStepMonthHeader = llStepMonthHeader;
    this.monthSelectView = monthSelectView;
    this.tvStepTotal = tvStepTotal;
    this.tvStepAvg = tvStepAvg;
    this.tvGoalDays = tvGoalDays;
    this.bcStepMonth = bcStepMonth;
  }
}
