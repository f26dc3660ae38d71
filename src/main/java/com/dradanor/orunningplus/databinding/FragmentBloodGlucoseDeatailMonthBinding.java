/*
 * Holds the views of a monthly blood glucose detail screen: a header row, a month selector, paired
 * title and value text views for maximum, minimum and average, and a bar chart. A subclass finds
 * the views and passes them to the constructor, which stores each one in a final field.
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
 * Views of the fragment_blood_glucose_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBloodGlucoseDeatailMonthBinding extends ViewDataBinding {
  /**
   * The header row that holds the max, min and average text views, filled from the
   * ll_glucose_month_header id.
   */
  @NonNull
  public final LinearLayout llGlucoseMonthHeader;

  @NonNull
  public final DateSelectView monthSelectView;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvMaxValue;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final ThemeTextView tvMinValue;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final ThemeTextView tvAvgValue;

  /**
   * A bar chart from the MPAndroidChart library, filled from the bc_glucose_month id.
   */
  @NonNull
  public final BarChart bcGlucoseMonth;

  public FragmentBloodGlucoseDeatailMonthBinding(Object _bindingComponent, View _root,
      LinearLayout llGlucoseMonthHeader,
      DateSelectView monthSelectView,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvMaxValue,
      ThemeTextView tvMinTitle,
      ThemeTextView tvMinValue,
      ThemeTextView tvAvgTitle,
      ThemeTextView tvAvgValue,
      BarChart bcGlucoseMonth) {
    // 0 local fields: nothing here is observed for changes. The fields are assigned in the same
    // order as the parameters.
    super(_bindingComponent, _root, 0);
    this.llGlucoseMonthHeader = llGlucoseMonthHeader;
    this.monthSelectView = monthSelectView;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxValue = tvMaxValue;
    this.tvMinTitle = tvMinTitle;
    this.tvMinValue = tvMinValue;
    this.tvAvgTitle = tvAvgTitle;
    this.tvAvgValue = tvAvgValue;
    this.bcGlucoseMonth = bcGlucoseMonth;
  }
}
