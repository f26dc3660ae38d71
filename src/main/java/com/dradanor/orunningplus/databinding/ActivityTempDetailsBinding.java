/*
 * Holds final references to the activity_temp_details screen: an included toolbar binding, a
 * LinearLayout header, a date selector, title, value and time text views for the max, min and
 * average, a line chart and a list. The constructor stores each reference once and never reassigns
 * it. The class itself never writes to these views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the activity_temp_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityTempDetailsBinding extends ViewDataBinding {
  /**
   * The toolbar's views belong to this nested binding and are reached through it, not through this
   * class.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout llTempHeader;

  @NonNull
  public final DateSelectView dateSwitchView;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvMaxTemp;

  @NonNull
  public final ThemeTextView tvMaxTime;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final ThemeTextView tvMinTemp;

  @NonNull
  public final ThemeTextView tvMinTime;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final ThemeTextView tvAvgTemp;

  /**
   * LineChart is the charting library's class from com.github.mikephil.charting, not a platform
   * view.
   */
  @NonNull
  public final LineChart lcTemp;

  @NonNull
  public final RecyclerView rvTemp;

  public ActivityTempDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout llTempHeader,
      DateSelectView dateSwitchView,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvMaxTemp,
      ThemeTextView tvMaxTime,
      ThemeTextView tvMinTitle,
      ThemeTextView tvMinTemp,
      ThemeTextView tvMinTime,
      ThemeTextView tvAvgTitle,
      ThemeTextView tvAvgTemp,
      LineChart lcTemp,
      RecyclerView rvTemp) {
    // The 1 reserves one observed local field, the same count used by the other bindings here that
    // include ToolbarCommonBinding.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.llTempHeader = llTempHeader;
    this.dateSwitchView = dateSwitchView;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxTime = tvMaxTime;
    this.tvMinTitle = tvMinTitle;
    this.tvMinTemp = tvMinTemp;
    this.tvMinTime = tvMinTime;
    this.tvAvgTitle = tvAvgTitle;
    this.tvAvgTemp = tvAvgTemp;
    this.lcTemp = lcTemp;
    this.rvTemp = rvTemp;
  }
}
