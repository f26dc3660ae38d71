/*
 * Holds the views of a day detail screen: six text views named bloodOx… and bloodRange, a bar
 * chart, a date selector, a plain view and a LinearLayout. A subclass finds the views and passes
 * them to the constructor, which stores each one in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bo_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBoDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView bloodOxGlossary1;

  @NonNull
  public final ThemeTextView bloodOxGlossary2;

  @NonNull
  public final ThemeTextView bloodOxGlossary3;

  @NonNull
  public final ThemeTextView bloodOxHightLow;

  @NonNull
  public final ThemeTextView bloodOxLowest;

  @NonNull
  public final ThemeTextView bloodRange;

  /**
   * MPAndroidChart's BarChart, written fully qualified, filled from the day_chart id.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart dayChart;

  @NonNull
  public final DateSelectView dayTime;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View desc;

  /**
   * The LinearLayout found by the layout5 id; the code that owns this binding decides what goes
   * inside it.
   */
  @NonNull
  public final LinearLayout layout5;

  public FragmentBoDeatailDayBinding(Object _bindingComponent, View _root,
      ThemeTextView bloodOxGlossary1,
      ThemeTextView bloodOxGlossary2,
      ThemeTextView bloodOxGlossary3,
      ThemeTextView bloodOxHightLow,
      ThemeTextView bloodOxLowest,
      ThemeTextView bloodRange,
      com.github.mikephil.charting.charts.BarChart dayChart,
      DateSelectView dayTime,
      View desc,
      LinearLayout layout5) {
    // 0 local fields: nothing is observed. The assignments follow parameter order.
    super(_bindingComponent, _root, 0);
    this.bloodOxGlossary1 = bloodOxGlossary1;
    this.bloodOxGlossary2 = bloodOxGlossary2;
    this.bloodOxGlossary3 = bloodOxGlossary3;
    this.bloodOxHightLow = bloodOxHightLow;
    this.bloodOxLowest = bloodOxLowest;
    this.bloodRange = bloodRange;
    this.dayChart = dayChart;
    this.dayTime = dayTime;
    this.desc = desc;
    this.layout5 = layout5;
  }
}
