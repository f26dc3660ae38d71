package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the activity_blood_glucose_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBloodGlucoseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LineChart lcBloodGlucose;

  @NonNull
  public final RecyclerView rvBloodGlucose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DateSelectView dateSwitchView;

  @NonNull
  public final ThemeTextView tvRecordLabel;

  @NonNull
  public final ThemeTextView tvHighestLabel;

  @NonNull
  public final ThemeTextView tvAverageLabel;

  @NonNull
  public final ThemeTextView tvRecord;

  @NonNull
  public final ThemeTextView tvLowest;

  @NonNull
  public final ThemeTextView tvLowestLabel;

  @NonNull
  public final ThemeTextView tvHighest;

  @NonNull
  public final ThemeTextView tvAverage;

  @NonNull
  public final ThemeTextView tvUnit;

  public ActivityBloodGlucoseDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LineChart lcBloodGlucose,
      RecyclerView rvBloodGlucose,
      LinearLayout llRoot,
      DateSelectView dateSwitchView,
      ThemeTextView tvRecordLabel,
      ThemeTextView tvHighestLabel,
      ThemeTextView tvAverageLabel,
      ThemeTextView tvRecord,
      ThemeTextView tvLowest,
      ThemeTextView tvLowestLabel,
      ThemeTextView tvHighest,
      ThemeTextView tvAverage,
      ThemeTextView tvUnit) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.lcBloodGlucose = lcBloodGlucose;
    this.rvBloodGlucose = rvBloodGlucose;
    this.llRoot = llRoot;
    this.dateSwitchView = dateSwitchView;
    this.tvRecordLabel = tvRecordLabel;
    this.tvHighestLabel = tvHighestLabel;
    this.tvAverageLabel = tvAverageLabel;
    this.tvRecord = tvRecord;
    this.tvLowest = tvLowest;
    this.tvLowestLabel = tvLowestLabel;
    this.tvHighest = tvHighest;
    this.tvAverage = tvAverage;
    this.tvUnit = tvUnit;
  }
}
