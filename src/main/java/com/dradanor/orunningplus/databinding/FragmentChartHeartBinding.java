package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_chart_heart layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentChartHeartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeartContent;

  @NonNull
  public final ThemeTextView tvHeartFast;

  @NonNull
  public final ThemeTextView tvHeartAvg;

  @NonNull
  public final ThemeTextView tvHeartSlow;

  @NonNull
  public final ThemeTextView tvZoneLimitTime;

  @NonNull
  public final ProgressCircle pbZoneLimit;

  @NonNull
  public final ThemeTextView tvZoneAnaerobicTime;

  @NonNull
  public final ProgressCircle pbZoneAnaerobic;

  @NonNull
  public final ThemeTextView tvZoneAerobicTime;

  @NonNull
  public final ProgressCircle pbZoneAerobic;

  @NonNull
  public final ThemeTextView tvZoneFatBurnTime;

  @NonNull
  public final ProgressCircle pbZoneFatBurn;

  @NonNull
  public final ThemeTextView tvZoneWarmUpTime;

  @NonNull
  public final ProgressCircle pbZoneWarmUp;

  @NonNull
  public final ThemeTextView tvZoneRelaxTime;

  @NonNull
  public final ProgressCircle pbZoneRelax;

  @NonNull
  public final View bcHeartChart;

  @NonNull
  public final ThemeTextView tvHeartZoneTitle;

  @NonNull
  public final ThemeTextView tvZoneRelaxLabel;

  @NonNull
  public final ThemeTextView tvZoneFatBurnLabel;

  @NonNull
  public final ThemeTextView tvZoneLimitLabel;

  @NonNull
  public final ThemeTextView tvZoneAnaerobicLabel;

  @NonNull
  public final ThemeTextView tvZoneWarmUpLabel;

  @NonNull
  public final ThemeTextView tvZoneAerobicLabel;

  @NonNull
  public final ThemeTextView tvHeartChartTitle;

  public FragmentChartHeartBinding(Object _bindingComponent, View _root,
      LinearLayout llHeartContent,
      ThemeTextView tvHeartFast,
      ThemeTextView tvHeartAvg,
      ThemeTextView tvHeartSlow,
      ThemeTextView tvZoneLimitTime,
      ProgressCircle pbZoneLimit,
      ThemeTextView tvZoneAnaerobicTime,
      ProgressCircle pbZoneAnaerobic,
      ThemeTextView tvZoneAerobicTime,
      ProgressCircle pbZoneAerobic,
      ThemeTextView tvZoneFatBurnTime,
      ProgressCircle pbZoneFatBurn,
      ThemeTextView tvZoneWarmUpTime,
      ProgressCircle pbZoneWarmUp,
      ThemeTextView tvZoneRelaxTime,
      ProgressCircle pbZoneRelax,
      View bcHeartChart,
      ThemeTextView tvHeartZoneTitle,
      ThemeTextView tvZoneRelaxLabel,
      ThemeTextView tvZoneFatBurnLabel,
      ThemeTextView tvZoneLimitLabel,
      ThemeTextView tvZoneAnaerobicLabel,
      ThemeTextView tvZoneWarmUpLabel,
      ThemeTextView tvZoneAerobicLabel,
      ThemeTextView tvHeartChartTitle) {
    super(_bindingComponent, _root, 0);
    this.llHeartContent = llHeartContent;
    this.tvHeartFast = tvHeartFast;
    this.tvHeartAvg = tvHeartAvg;
    this.tvHeartSlow = tvHeartSlow;
    this.tvZoneLimitTime = tvZoneLimitTime;
    this.pbZoneLimit = pbZoneLimit;
    this.tvZoneAnaerobicTime = tvZoneAnaerobicTime;
    this.pbZoneAnaerobic = pbZoneAnaerobic;
    this.tvZoneAerobicTime = tvZoneAerobicTime;
    this.pbZoneAerobic = pbZoneAerobic;
    this.tvZoneFatBurnTime = tvZoneFatBurnTime;
    this.pbZoneFatBurn = pbZoneFatBurn;
    this.tvZoneWarmUpTime = tvZoneWarmUpTime;
    this.pbZoneWarmUp = pbZoneWarmUp;
    this.tvZoneRelaxTime = tvZoneRelaxTime;
    this.pbZoneRelax = pbZoneRelax;
    this.bcHeartChart = bcHeartChart;
    this.tvHeartZoneTitle = tvHeartZoneTitle;
    this.tvZoneRelaxLabel = tvZoneRelaxLabel;
    this.tvZoneFatBurnLabel = tvZoneFatBurnLabel;
    this.tvZoneLimitLabel = tvZoneLimitLabel;
    this.tvZoneAnaerobicLabel = tvZoneAnaerobicLabel;
    this.tvZoneWarmUpLabel = tvZoneWarmUpLabel;
    this.tvZoneAerobicLabel = tvZoneAerobicLabel;
    this.tvHeartChartTitle = tvHeartChartTitle;
  }
}
