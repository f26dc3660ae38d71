/*
 * Holds final references to the 25 views of fragment_chart_heart that other code reads: one line
 * chart, one LinearLayout, six ProgressCircle views and seventeen ThemeTextView views. The six
 * zone names Aerobic, Anaerobic, FatBurn, Limit, Relax and WarmUp each appear on one
 * ProgressCircle field and on one Label and one Time text field. A subclass finds the views and
 * calls the constructor once, and the fields are never reassigned.
 */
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
  public final com.github.mikephil.charting.charts.LineChart bcHeartChart;

  @NonNull
  public final LinearLayout llHeartContent;

  /**
   * The six ProgressCircle fields are declared, and taken by the constructor, in alphabetical zone
   * order. The label and time fields further down follow the same zone order.
   */
  @NonNull
  public final ProgressCircle pbZoneAerobic;

  @NonNull
  public final ProgressCircle pbZoneAnaerobic;

  @NonNull
  public final ProgressCircle pbZoneFatBurn;

  @NonNull
  public final ProgressCircle pbZoneLimit;

  @NonNull
  public final ProgressCircle pbZoneRelax;

  @NonNull
  public final ProgressCircle pbZoneWarmUp;

  /**
   * The five fields with the tvHeart prefix sit between the ProgressCircle fields and the zone
   * text fields because all fields are sorted by name.
   */
  @NonNull
  public final ThemeTextView tvHeartAvg;

  @NonNull
  public final ThemeTextView tvHeartChartTitle;

  @NonNull
  public final ThemeTextView tvHeartFast;

  @NonNull
  public final ThemeTextView tvHeartSlow;

  @NonNull
  public final ThemeTextView tvHeartZoneTitle;

  /**
   * Label and Time alternate for each zone, so a zone's two text fields sit next to each other in
   * both the field list and the parameter list.
   */
  @NonNull
  public final ThemeTextView tvZoneAerobicLabel;

  @NonNull
  public final ThemeTextView tvZoneAerobicTime;

  @NonNull
  public final ThemeTextView tvZoneAnaerobicLabel;

  @NonNull
  public final ThemeTextView tvZoneAnaerobicTime;

  @NonNull
  public final ThemeTextView tvZoneFatBurnLabel;

  @NonNull
  public final ThemeTextView tvZoneFatBurnTime;

  @NonNull
  public final ThemeTextView tvZoneLimitLabel;

  @NonNull
  public final ThemeTextView tvZoneLimitTime;

  @NonNull
  public final ThemeTextView tvZoneRelaxLabel;

  @NonNull
  public final ThemeTextView tvZoneRelaxTime;

  @NonNull
  public final ThemeTextView tvZoneWarmUpLabel;

  @NonNull
  public final ThemeTextView tvZoneWarmUpTime;

  /**
   * Parameters follow the same alphabetical order as the fields, which is also the slot order 1 to
   * 25 that the subclass passes them in. Seventeen parameters share the ThemeTextView type and six
   * share ProgressCircle. Swapping two arguments of the same type therefore still compiles but
   * puts a view into the wrong field.
   */
  public FragmentChartHeartBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.LineChart bcHeartChart,
      LinearLayout llHeartContent,
      ProgressCircle pbZoneAerobic,
      ProgressCircle pbZoneAnaerobic,
      ProgressCircle pbZoneFatBurn,
      ProgressCircle pbZoneLimit,
      ProgressCircle pbZoneRelax,
      ProgressCircle pbZoneWarmUp,
      ThemeTextView tvHeartAvg,
      ThemeTextView tvHeartChartTitle,
      ThemeTextView tvHeartFast,
      ThemeTextView tvHeartSlow,
      ThemeTextView tvHeartZoneTitle,
      ThemeTextView tvZoneAerobicLabel,
      ThemeTextView tvZoneAerobicTime,
      ThemeTextView tvZoneAnaerobicLabel,
      ThemeTextView tvZoneAnaerobicTime,
      ThemeTextView tvZoneFatBurnLabel,
      ThemeTextView tvZoneFatBurnTime,
      ThemeTextView tvZoneLimitLabel,
      ThemeTextView tvZoneLimitTime,
      ThemeTextView tvZoneRelaxLabel,
      ThemeTextView tvZoneRelaxTime,
      ThemeTextView tvZoneWarmUpLabel,
      ThemeTextView tvZoneWarmUpTime) {
    // A local field count of 0 registers no observable data, so only an explicit invalidation can
    // schedule a rebind of this layout.
    super(_bindingComponent, _root, 0);
    this.bcHeartChart = bcHeartChart;
    this.llHeartContent = llHeartContent;
    this.pbZoneAerobic = pbZoneAerobic;
    this.pbZoneAnaerobic = pbZoneAnaerobic;
    this.pbZoneFatBurn = pbZoneFatBurn;
    this.pbZoneLimit = pbZoneLimit;
    this.pbZoneRelax = pbZoneRelax;
    this.pbZoneWarmUp = pbZoneWarmUp;
    this.tvHeartAvg = tvHeartAvg;
    this.tvHeartChartTitle = tvHeartChartTitle;
    this.tvHeartFast = tvHeartFast;
    this.tvHeartSlow = tvHeartSlow;
    this.tvHeartZoneTitle = tvHeartZoneTitle;
    this.tvZoneAerobicLabel = tvZoneAerobicLabel;
    this.tvZoneAerobicTime = tvZoneAerobicTime;
    this.tvZoneAnaerobicLabel = tvZoneAnaerobicLabel;
    this.tvZoneAnaerobicTime = tvZoneAnaerobicTime;
    this.tvZoneFatBurnLabel = tvZoneFatBurnLabel;
    this.tvZoneFatBurnTime = tvZoneFatBurnTime;
    this.tvZoneLimitLabel = tvZoneLimitLabel;
    this.tvZoneLimitTime = tvZoneLimitTime;
    this.tvZoneRelaxLabel = tvZoneRelaxLabel;
    this.tvZoneRelaxTime = tvZoneRelaxTime;
    this.tvZoneWarmUpLabel = tvZoneWarmUpLabel;
    this.tvZoneWarmUpTime = tvZoneWarmUpTime;
  }
}
