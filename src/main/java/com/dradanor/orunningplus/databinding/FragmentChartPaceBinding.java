/*
 * Holds final references to the ten views of fragment_chart_pace that other code reads: one
 * LineChart, two LinearLayout views and seven ThemeTextView views. A subclass finds the views and
 * passes them to the constructor in slot order. Each field is assigned once and stays fixed for
 * the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_chart_pace layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentChartPaceBinding extends ViewDataBinding {
  @NonNull
  public final LineChart bcPaceChart;

  @NonNull
  public final LinearLayout llPaceChart;

  @NonNull
  public final LinearLayout llPaceLineView;

  @NonNull
  public final ThemeTextView tvChartAvg;

  @NonNull
  public final ThemeTextView tvChartFast;

  @NonNull
  public final ThemeTextView tvChartTitle;

  @NonNull
  public final ThemeTextView tvChartUnit;

  @NonNull
  public final ThemeTextView tvPaceSplitLabel;

  @NonNull
  public final ThemeTextView tvPaceSplitTime;

  @NonNull
  public final ThemeTextView tvPaceSplitTitle;

  /**
   * The two LinearLayout parameters and the seven ThemeTextView parameters share types, so their
   * alphabetical order must match the slot order 1 to 10 that the subclass uses. Otherwise views
   * land in the wrong fields with no compile error. For example, llPaceChart must come before
   * llPaceLineView.
   */
  public FragmentChartPaceBinding(Object _bindingComponent, View _root,
      LineChart bcPaceChart,
      LinearLayout llPaceChart,
      LinearLayout llPaceLineView,
      ThemeTextView tvChartAvg,
      ThemeTextView tvChartFast,
      ThemeTextView tvChartTitle,
      ThemeTextView tvChartUnit,
      ThemeTextView tvPaceSplitLabel,
      ThemeTextView tvPaceSplitTime,
      ThemeTextView tvPaceSplitTitle) {
    // Zero local fields means no observable data is tracked, so only invalidateAll in the subclass
    // schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.bcPaceChart = bcPaceChart;
    this.llPaceChart = llPaceChart;
    this.llPaceLineView = llPaceLineView;
    this.tvChartAvg = tvChartAvg;
    this.tvChartFast = tvChartFast;
    this.tvChartTitle = tvChartTitle;
    this.tvChartUnit = tvChartUnit;
    this.tvPaceSplitLabel = tvPaceSplitLabel;
    this.tvPaceSplitTime = tvPaceSplitTime;
    this.tvPaceSplitTitle = tvPaceSplitTitle;
  }
}
