/*
 * Holds the views of a daily blood glucose detail screen: a date selector, a line chart, a sort
 * icon, a recycler list, and text views for the high and low readings with their times and titles.
 * A subclass finds the views and passes them to the constructor, which stores each one in a final
 * field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_blood_glucose_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBloodGlucoseDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSort;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View lay;

  /**
   * A chart from the MPAndroidChart library, fed by the code that owns this binding.
   */
  @NonNull
  public final LineChart lcBloodGlucose;

  /**
   * The list of readings. It gets its adapter and layout manager from the code that owns this
   * binding, not from here.
   */
  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final DateSelectView timeSelector;

  @NonNull
  public final ThemeTextView tvHightTitle;

  @NonNull
  public final ThemeTextView tvLowTitle;

  @NonNull
  public final ThemeTextView tvMaxGlucoseTime;

  @NonNull
  public final ThemeTextView tvMaxGlucoseValue;

  @NonNull
  public final ThemeTextView tvMinGlucoseTime;

  @NonNull
  public final ThemeTextView tvMinGlucoseValue;

  /**
   * Filled from the view whose id is tv_rblood_glucose_data.
   */
  @NonNull
  public final ThemeTextView tvRBloodGlucoseData;

  @NonNull
  public final ThemeTextView tvTitleGlucose;

  @NonNull
  public final ThemeTextView tvTitleGlucoseValue;

  public FragmentBloodGlucoseDeatailDayBinding(Object _bindingComponent, View _root,
      ImageView ivSort,
      View lay,
      LineChart lcBloodGlucose,
      RecyclerView recyclerData,
      DateSelectView timeSelector,
      ThemeTextView tvHightTitle,
      ThemeTextView tvLowTitle,
      ThemeTextView tvMaxGlucoseTime,
      ThemeTextView tvMaxGlucoseValue,
      ThemeTextView tvMinGlucoseTime,
      ThemeTextView tvMinGlucoseValue,
      ThemeTextView tvRBloodGlucoseData,
      ThemeTextView tvTitleGlucose,
      ThemeTextView tvTitleGlucoseValue) {
    // Passing 0 local fields means this binding observes nothing. Each parameter is then stored in
    // the field of the same name, in declaration order.
    super(_bindingComponent, _root, 0);
    this.ivSort = ivSort;
    this.lay = lay;
    this.lcBloodGlucose = lcBloodGlucose;
    this.recyclerData = recyclerData;
    this.timeSelector = timeSelector;
    this.tvHightTitle = tvHightTitle;
    this.tvLowTitle = tvLowTitle;
    this.tvMaxGlucoseTime = tvMaxGlucoseTime;
    this.tvMaxGlucoseValue = tvMaxGlucoseValue;
    this.tvMinGlucoseTime = tvMinGlucoseTime;
    this.tvMinGlucoseValue = tvMinGlucoseValue;
    this.tvRBloodGlucoseData = tvRBloodGlucoseData;
    this.tvTitleGlucose = tvTitleGlucose;
    this.tvTitleGlucoseValue = tvTitleGlucoseValue;
  }
}
