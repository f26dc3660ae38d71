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
  public final LinearLayout llStrideContent;

  @NonNull
  public final ThemeTextView tvStrideAvg;

  @NonNull
  public final ThemeTextView tvStrideUnit;

  @NonNull
  public final ThemeTextView tvStrideFast;

  @NonNull
  public final View lcStrideChart;

  @NonNull
  public final ThemeTextView tvStrideTitle;

  public FragmentChartStrideBinding(Object _bindingComponent, View _root,
      LinearLayout llStrideContent,
      ThemeTextView tvStrideAvg,
      ThemeTextView tvStrideUnit,
      ThemeTextView tvStrideFast,
      View lcStrideChart,
      ThemeTextView tvStrideTitle) {
    super(_bindingComponent, _root, 0);
    this.llStrideContent = llStrideContent;
    this.tvStrideAvg = tvStrideAvg;
    this.tvStrideUnit = tvStrideUnit;
    this.tvStrideFast = tvStrideFast;
    this.lcStrideChart = lcStrideChart;
    this.tvStrideTitle = tvStrideTitle;
  }
}
