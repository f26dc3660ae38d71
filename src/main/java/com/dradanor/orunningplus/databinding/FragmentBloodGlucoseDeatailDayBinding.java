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
  public final LineChart lcBloodGlucose;

  @NonNull
  public final View lay;

  @NonNull
  public final ThemeTextView tvLowTitle;

  @NonNull
  public final ThemeTextView tvMinGlucoseTime;

  @NonNull
  public final ThemeTextView tvMinGlucoseValue;

  @NonNull
  public final ThemeTextView tvHightTitle;

  @NonNull
  public final ThemeTextView tvMaxGlucoseValue;

  @NonNull
  public final ThemeTextView tvMaxGlucoseTime;

  @NonNull
  public final ThemeTextView tvTitleGlucose;

  @NonNull
  public final ThemeTextView tvTitleGlucoseValue;

  @NonNull
  public final ThemeTextView tvRBloodGlucoseData;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final DateSelectView timeSelector;

  public FragmentBloodGlucoseDeatailDayBinding(Object _bindingComponent, View _root,
      LineChart lcBloodGlucose,
      View lay,
      ThemeTextView tvLowTitle,
      ThemeTextView tvMinGlucoseTime,
      ThemeTextView tvMinGlucoseValue,
      ThemeTextView tvHightTitle,
      ThemeTextView tvMaxGlucoseValue,
      ThemeTextView tvMaxGlucoseTime,
      ThemeTextView tvTitleGlucose,
      ThemeTextView tvTitleGlucoseValue,
      ThemeTextView tvRBloodGlucoseData,
      RecyclerView recyclerData,
      ImageView ivSort,
      DateSelectView timeSelector) {
    super(_bindingComponent, _root, 0);
    this.lcBloodGlucose = lcBloodGlucose;
    this.lay = lay;
    this.tvLowTitle = tvLowTitle;
    this.tvMinGlucoseTime = tvMinGlucoseTime;
    this.tvMinGlucoseValue = tvMinGlucoseValue;
    this.tvHightTitle = tvHightTitle;
    this.tvMaxGlucoseValue = tvMaxGlucoseValue;
    this.tvMaxGlucoseTime = tvMaxGlucoseTime;
    this.tvTitleGlucose = tvTitleGlucose;
    this.tvTitleGlucoseValue = tvTitleGlucoseValue;
    this.tvRBloodGlucoseData = tvRBloodGlucoseData;
    this.recyclerData = recyclerData;
    this.ivSort = ivSort;
    this.timeSelector = timeSelector;
  }
}
