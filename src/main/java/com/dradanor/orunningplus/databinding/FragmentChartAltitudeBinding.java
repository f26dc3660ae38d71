/*
 * Holds the six views of fragment_chart_altitude as final fields: an MPAndroidChart LineChart, a
 * LinearLayout and four ThemeTextView texts. A subclass fills each field once in the constructor,
 * and callers set chart data and texts on them directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_chart_altitude layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentChartAltitudeBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lcAltitudeChart;

  /**
   * This LinearLayout is not the root. The Impl class takes it from slot 2, while the root stays
   * at slot 0 and is not exposed as a field.
   */
  @NonNull
  public final LinearLayout llAltitudeContent;

  @NonNull
  public final ThemeTextView tvAltitudeGain;

  @NonNull
  public final ThemeTextView tvAltitudeLoss;

  @NonNull
  public final ThemeTextView tvAltitudeTitle;

  @NonNull
  public final ThemeTextView tvAltitudeUnit;

  public FragmentChartAltitudeBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.LineChart lcAltitudeChart,
      LinearLayout llAltitudeContent,
      ThemeTextView tvAltitudeGain,
      ThemeTextView tvAltitudeLoss,
      ThemeTextView tvAltitudeTitle,
      ThemeTextView tvAltitudeUnit) {
    // A count of zero observed local fields means the base class tracks no field changes.
    super(_bindingComponent, _root, 0);
    this.lcAltitudeChart = lcAltitudeChart;
    this.llAltitudeContent = llAltitudeContent;
    this.tvAltitudeGain = tvAltitudeGain;
    this.tvAltitudeLoss = tvAltitudeLoss;
    this.tvAltitudeTitle = tvAltitudeTitle;
    this.tvAltitudeUnit = tvAltitudeUnit;
  }
}
