/*
 * Keeps final references to the 31 views of fragment_pressure_week that other code reads, all set
 * once by the constructor from views a subclass passes in. Two fields, a BarChart and a PieChart,
 * use chart classes from com.github.mikephil.charting, named in full without imports. The rest are
 * ThemeTextView, ProgressBar, DateSelectView and plain View types. The base class is told there
 * are no observable fields, so the binding itself never reacts to data changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_pressure_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentPressureWeekBinding extends ViewDataBinding {
  /**
   * Fully qualified, so no import is needed; changing its chart type means changing both this
   * field and the matching constructor parameter.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcDistanceDetailWeek;

  @NonNull
  public final ThemeTextView chartHighTxt;

  @NonNull
  public final ThemeTextView currentTxt;

  /**
   * mainLayoutlist and measureButton are typed as plain View, so callers get only View methods
   * from them.
   */
  @NonNull
  public final View mainLayoutlist;

  @NonNull
  public final ThemeTextView maxPrValue;

  @NonNull
  public final View measureButton;

  @NonNull
  public final ThemeTextView morningBehindTxt;

  @NonNull
  public final ThemeTextView morningTxt;

  @NonNull
  public final ThemeTextView morningsubTxt;

  /**
   * The only PieChart; like the BarChart above, its type comes from com.github.mikephil.charting
   * by full name.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChartWeek;

  @NonNull
  public final ThemeTextView pieCurTime;

  @NonNull
  public final ThemeTextView pieMorType;

  @NonNull
  public final ThemeTextView pieMorValue;

  @NonNull
  public final ThemeTextView plate1Value;

  @NonNull
  public final ThemeTextView plate2Value;

  @NonNull
  public final ThemeTextView plate3Value;

  @NonNull
  public final ThemeTextView plate4Value;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ThemeTextView realtimePrValue;

  @NonNull
  public final ThemeTextView statTxt;

  @NonNull
  public final ThemeTextView statusMessageTxt;

  @NonNull
  public final ThemeTextView textUnit2;

  @NonNull
  public final ThemeTextView textView36;

  @NonNull
  public final ThemeTextView textView37;

  @NonNull
  public final ThemeTextView textView38;

  @NonNull
  public final ThemeTextView textView39;

  @NonNull
  public final ThemeTextView weeklyMaxValue;

  @NonNull
  public final DateSelectView weeklySwitcher;

  /**
   * Parameters follow the field names in case-sensitive alphabetical order, bcDistanceDetailWeek
   * first and weeklySwitcher last, which puts morningBehindTxt and morningTxt before
   * morningsubTxt. 22 of the 31 share ThemeTextView, so a misplaced argument in the subclass
   * compiles and silently swaps two fields.
   */
  public FragmentPressureWeekBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.BarChart bcDistanceDetailWeek,
      ThemeTextView chartHighTxt,
      ThemeTextView currentTxt,
      View mainLayoutlist,
      ThemeTextView maxPrValue,
      View measureButton,
      ThemeTextView morningBehindTxt,
      ThemeTextView morningTxt,
      ThemeTextView morningsubTxt,
      com.github.mikephil.charting.charts.PieChart pieChartWeek,
      ThemeTextView pieCurTime,
      ThemeTextView pieMorType,
      ThemeTextView pieMorValue,
      ThemeTextView plate1Value,
      ThemeTextView plate2Value,
      ThemeTextView plate3Value,
      ThemeTextView plate4Value,
      ProgressBar progressBar1,
      ProgressBar progressBar2,
      ProgressBar progressBar3,
      ProgressBar progressBar4,
      ThemeTextView realtimePrValue,
      ThemeTextView statTxt,
      ThemeTextView statusMessageTxt,
      ThemeTextView textUnit2,
      ThemeTextView textView36,
      ThemeTextView textView37,
      ThemeTextView textView38,
      ThemeTextView textView39,
      ThemeTextView weeklyMaxValue,
      DateSelectView weeklySwitcher) {
    // The 0 tells the base class there are no observable fields to register listeners for.
    super(_bindingComponent, _root, 0);
    this.bcDistanceDetailWeek = bcDistanceDetailWeek;
    this.chartHighTxt = chartHighTxt;
    this.currentTxt = currentTxt;
    this.mainLayoutlist = mainLayoutlist;
    this.maxPrValue = maxPrValue;
    this.measureButton = measureButton;
    this.morningBehindTxt = morningBehindTxt;
    this.morningTxt = morningTxt;
    this.morningsubTxt = morningsubTxt;
    this.pieChartWeek = pieChartWeek;
    this.pieCurTime = pieCurTime;
    this.pieMorType = pieMorType;
    this.pieMorValue = pieMorValue;
    this.plate1Value = plate1Value;
    this.plate2Value = plate2Value;
    this.plate3Value = plate3Value;
    this.plate4Value = plate4Value;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.realtimePrValue = realtimePrValue;
    this.statTxt = statTxt;
    this.statusMessageTxt = statusMessageTxt;
    this.textUnit2 = textUnit2;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.weeklyMaxValue = weeklyMaxValue;
    // All 31 fields are final and set only here, so replacing a view requires a new binding
    // instance.
    this.weeklySwitcher = weeklySwitcher;
  }
}
