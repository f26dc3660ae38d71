/*
 * Holds the views of the daily sleep page as final fields. A subclass maps them and passes them in
 * the constructor's parameter order. The constructor passes 0 local fields to the base class and
 * stores each argument as given. The exception is dateTitleGroup: it has no parameter of its own
 * and receives the same LinearLayout as rootLayout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Views of the daily sleep page (fragment_sleep_deatail_day). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class FragmentSleepDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView dayTimeSelector;

  @NonNull
  public final ImageView previousDayBtn;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is not a separate view. It points to the same object as rootLayout, so changes made
   * through either field act on one LinearLayout.
   */
  @NonNull
  public final LinearLayout dateTitleGroup;

  @NonNull
  public final PieChart sleepPieChart;

  @NonNull
  public final ThemeTextView sleepStartText;

  @NonNull
  public final ThemeTextView sleepDeepValue;

  @NonNull
  public final ThemeTextView sleepLightValue;

  @NonNull
  public final ThemeTextView totalSleepText;

  @NonNull
  public final ThemeTextView sleepBht;

  @NonNull
  public final ThemeTextView deepsleep;

  @NonNull
  public final ThemeTextView sleepPercent;

  @NonNull
  public final ThemeTextView sleepLight;

  @NonNull
  public final ThemeTextView sleepPercentLabel;

  @NonNull
  public final ThemeTextView sleepEnd;

  @NonNull
  public final ThemeTextView sleepEndtime;

  /**
   * Fifteen view parameters fill sixteen fields because of the dateTitleGroup alias. Adding or
   * moving a parameter shifts every later argument the subclass passes.
   */
  public FragmentSleepDeatailDayBinding(Object _bindingComponent, View _root,
      DateSelectView dayTimeSelector,
      ImageView previousDayBtn,
      LinearLayout rootLayout,
      PieChart sleepPieChart,
      ThemeTextView sleepStartText,
      ThemeTextView sleepDeepValue,
      ThemeTextView sleepLightValue,
      ThemeTextView totalSleepText,
      ThemeTextView sleepBht,
      ThemeTextView deepsleep,
      ThemeTextView sleepPercent,
      ThemeTextView sleepLight,
      ThemeTextView sleepPercentLabel,
      ThemeTextView sleepEnd,
      ThemeTextView sleepEndtime) {
    super(_bindingComponent, _root, 0);
    this.dayTimeSelector = dayTimeSelector;
    this.previousDayBtn = previousDayBtn;
    this.rootLayout = rootLayout;
    // Because of this alias, code that hides or styles dateTitleGroup affects the whole
    // rootLayout.
    this.dateTitleGroup = rootLayout;
    this.sleepPieChart = sleepPieChart;
    this.sleepStartText = sleepStartText;
    this.sleepDeepValue = sleepDeepValue;
    this.sleepLightValue = sleepLightValue;
    this.totalSleepText = totalSleepText;
    this.sleepBht = sleepBht;
    this.deepsleep = deepsleep;
    this.sleepPercent = sleepPercent;
    this.sleepLight = sleepLight;
    this.sleepPercentLabel = sleepPercentLabel;
    this.sleepEnd = sleepEnd;
    this.sleepEndtime = sleepEndtime;
  }
}
