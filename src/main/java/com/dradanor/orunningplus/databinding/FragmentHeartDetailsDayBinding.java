/*
 * Holds the views of the daily heart rate page: a measure button, a date selector, a chart, a
 * header, and a value, unit and label text for each of average, maximum and minimum. The subclass
 * passes them in one constructor call; all are final and marked non-null, and no included layout
 * is observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HealthChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the daily heart rate page (fragment_heart_details_day). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class FragmentHeartDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final Button ivMeasure;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The chart is named myChartView here and in the monthly binding but heartRateChart in the
   * weekly one, so code shared by the three pages must pick the field per class.
   */
  @NonNull
  public final HealthChartView myChartView;

  @NonNull
  public final RelativeLayout headerBackground;

  @NonNull
  public final ThemeTextView tvAvgValue;

  @NonNull
  public final ThemeTextView tvMaxUnit;

  @NonNull
  public final ThemeTextView tvMinUnit;

  @NonNull
  public final ThemeTextView tvAvgUnit;

  @NonNull
  public final ThemeTextView tvMaxValue;

  @NonNull
  public final ThemeTextView tvMinValue;

  @NonNull
  public final ThemeTextView tvAvgLabel;

  @NonNull
  public final ThemeTextView tvMaxLabel;

  @NonNull
  public final ThemeTextView tvMinLabel;

  /**
   * The nine ThemeTextView parameters come in mixed order: avg value, max and min units, avg unit,
   * max and min values, then the labels. They all share one type, so a swapped argument still
   * compiles and fills the wrong view.
   */
  public FragmentHeartDetailsDayBinding(Object _bindingComponent, View _root,
      Button ivMeasure,
      DateSelectView dateSelectView,
      LinearLayout rootLayout,
      HealthChartView myChartView,
      RelativeLayout headerBackground,
      ThemeTextView tvAvgValue,
      ThemeTextView tvMaxUnit,
      ThemeTextView tvMinUnit,
      ThemeTextView tvAvgUnit,
      ThemeTextView tvMaxValue,
      ThemeTextView tvMinValue,
      ThemeTextView tvAvgLabel,
      ThemeTextView tvMaxLabel,
      ThemeTextView tvMinLabel) {
    super(_bindingComponent, _root, 0);
    this.ivMeasure = ivMeasure;
    this.dateSelectView = dateSelectView;
    this.rootLayout = rootLayout;
    this.myChartView = myChartView;
    this.headerBackground = headerBackground;
    this.tvAvgValue = tvAvgValue;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinUnit = tvMinUnit;
    this.tvAvgUnit = tvAvgUnit;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvAvgLabel = tvAvgLabel;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMinLabel = tvMinLabel;
  }
}
