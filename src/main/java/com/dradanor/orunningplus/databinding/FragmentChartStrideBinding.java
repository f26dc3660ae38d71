/*
 * Holds final references to six views of fragment_chart_stride: one line chart, one LinearLayout
 * and four ThemeTextView views. A subclass locates the views and passes them to the constructor,
 * which stores each once for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_chart_stride layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentChartStrideBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lcStrideChart;

  @NonNull
  public final LinearLayout llStrideContent;

  @NonNull
  public final ThemeTextView tvStrideAvg;

  @NonNull
  public final ThemeTextView tvStrideFast;

  @NonNull
  public final ThemeTextView tvStrideTitle;

  @NonNull
  public final ThemeTextView tvStrideUnit;

  public FragmentChartStrideBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.LineChart lcStrideChart,
      LinearLayout llStrideContent,
      ThemeTextView tvStrideAvg,
      ThemeTextView tvStrideFast,
      ThemeTextView tvStrideTitle,
      ThemeTextView tvStrideUnit) {
    // A local field count of 0 means no observable data is watched, so a change in data never
    // triggers a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.lcStrideChart = lcStrideChart;
    this.llStrideContent = llStrideContent;
    this.tvStrideAvg = tvStrideAvg;
    this.tvStrideFast = tvStrideFast;
    this.tvStrideTitle = tvStrideTitle;
    this.tvStrideUnit = tvStrideUnit;
  }
}
