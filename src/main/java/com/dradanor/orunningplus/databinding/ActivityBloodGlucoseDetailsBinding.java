/*
 * Declares the fields for a details layout that embeds the toolbar_common include and a LineChart:
 * one ToolbarCommonBinding and seventeen views, each set once from the constructor argument of the
 * same name. A subclass passes them positionally. Thirteen of them share the ThemeTextView type,
 * so an out-of-order argument compiles but fills the wrong field.
 */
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
  public final DateSelectView dateSwitchView;

  @NonNull
  public final LineChart lcBloodGlucose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvBloodGlucose;

  @NonNull
  public final ThemeTextView tvAverage;

  @NonNull
  public final ThemeTextView tvAverageLabel;

  @NonNull
  public final ThemeTextView tvHighest;

  @NonNull
  public final ThemeTextView tvHighestLabel;

  @NonNull
  public final ThemeTextView tvLowest;

  @NonNull
  public final ThemeTextView tvLowestLabel;

  @NonNull
  public final ThemeTextView tvRecord;

  @NonNull
  public final ThemeTextView tvRecordLabel;

  @NonNull
  public final ThemeTextView tvUnit;

  @NonNull
  public final ThemeTextView tvActivityLowest;

  /**
   * tvActivityLowest, tvActivityHighest and their Time fields are distinct from tvLowest and
   * tvHighest; each comes from its own id in the subclass.
   */
  @NonNull
  public final ThemeTextView tvActivityHighest;

  @NonNull
  public final ThemeTextView tvActivityLowestTime;

  @NonNull
  public final ThemeTextView tvActivityHighestTime;

  public ActivityBloodGlucoseDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      DateSelectView dateSwitchView,
      LineChart lcBloodGlucose,
      LinearLayout llRoot,
      RecyclerView rvBloodGlucose,
      ThemeTextView tvAverage,
      ThemeTextView tvAverageLabel,
      ThemeTextView tvHighest,
      ThemeTextView tvHighestLabel,
      ThemeTextView tvLowest,
      ThemeTextView tvLowestLabel,
      ThemeTextView tvRecord,
      ThemeTextView tvRecordLabel,
      ThemeTextView tvUnit,
      ThemeTextView tvActivityLowest,
      ThemeTextView tvActivityHighest,
      ThemeTextView tvActivityLowestTime,
      ThemeTextView tvActivityHighestTime) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Every field is final and assigned only here, so a binding can't be retargeted; a new layout
    // instance needs a new binding.
    this.includeToolbar = includeToolbar;
    this.dateSwitchView = dateSwitchView;
    this.lcBloodGlucose = lcBloodGlucose;
    this.llRoot = llRoot;
    this.rvBloodGlucose = rvBloodGlucose;
    this.tvAverage = tvAverage;
    this.tvAverageLabel = tvAverageLabel;
    this.tvHighest = tvHighest;
    this.tvHighestLabel = tvHighestLabel;
    this.tvLowest = tvLowest;
    this.tvLowestLabel = tvLowestLabel;
    this.tvRecord = tvRecord;
    this.tvRecordLabel = tvRecordLabel;
    this.tvUnit = tvUnit;
    this.tvActivityLowest = tvActivityLowest;
    this.tvActivityHighest = tvActivityHighest;
    this.tvActivityLowestTime = tvActivityLowestTime;
    this.tvActivityHighestTime = tvActivityHighestTime;
  }
}
