/*
 * Holds final references to five views of the fragment_chart_cadence layout so that fragment code
 * can reach them without looking them up: one line chart, one LinearLayout and three ThemeTextView
 * views. A subclass finds the views and passes them to the constructor. The constructor stores
 * each view once, and no field is reassigned after that.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_chart_cadence layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentChartCadenceBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart lcCadenceChart;

  @NonNull
  public final LinearLayout llCadenceContent;

  @NonNull
  public final ThemeTextView tvCadenceAvg;

  @NonNull
  public final ThemeTextView tvCadenceFast;

  @NonNull
  public final ThemeTextView tvCadenceTitle;

  public FragmentChartCadenceBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.LineChart lcCadenceChart,
      LinearLayout llCadenceContent,
      ThemeTextView tvCadenceAvg,
      ThemeTextView tvCadenceFast,
      ThemeTextView tvCadenceTitle) {
    // A local field count of 0 means this binding watches no observable data, so a change in data
    // can never schedule a rebind by itself.
    super(_bindingComponent, _root, 0);
    this.lcCadenceChart = lcCadenceChart;
    this.llCadenceContent = llCadenceContent;
    this.tvCadenceAvg = tvCadenceAvg;
    this.tvCadenceFast = tvCadenceFast;
    this.tvCadenceTitle = tvCadenceTitle;
  }
}
