/*
 * Keeps final references to three views of fragment_pressure_month: a LinearLayout, a
 * DateSelectView and a BarChart from com.github.mikephil.charting. The constructor sets them once
 * from views a subclass has found.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of the fragment_pressure_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentPressureMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final DateSelectView monthPicker;

  @NonNull
  public final BarChart bcPressureMonth;

  /**
   * Parameters are in this declared order, not sorted by name, so a subclass must pass the
   * LinearLayout, the picker and the chart in exactly this sequence.
   */
  public FragmentPressureMonthBinding(Object _bindingComponent, View _root,
      LinearLayout llBackground,
      DateSelectView monthPicker,
      BarChart bcPressureMonth) {
    super(_bindingComponent, _root, 0);
    this.llBackground = llBackground;
    this.monthPicker = monthPicker;
    this.bcPressureMonth = bcPressureMonth;
  }
}
