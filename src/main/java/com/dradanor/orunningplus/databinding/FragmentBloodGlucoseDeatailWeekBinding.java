/*
 * Holds the views of a weekly blood glucose detail screen: a bar chart, a calibration button, a
 * date selector, text views for the average, level, maximum and minimum, and a background view. A
 * subclass finds the views and passes them to the constructor, which stores each one in a final
 * field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_blood_glucose_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBloodGlucoseDeatailWeekBinding extends ViewDataBinding {
  /**
   * The fully qualified type is MPAndroidChart's BarChart. It is filled from the
   * bc_blood_glucose_evri_dor id.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcBloodGlucoseEvriDor;

  @NonNull
  public final Button btnCalibration;

  /**
   * A DateSelectView, although the field and its id are named for a wheel.
   */
  @NonNull
  public final DateSelectView timeWheelView;

  @NonNull
  public final ThemeTextView tvAverage;

  @NonNull
  public final ThemeTextView tvAverageValue;

  @NonNull
  public final ThemeTextView tvLevel;

  @NonNull
  public final ThemeTextView tvMaxValue;

  @NonNull
  public final ThemeTextView tvMin;

  @NonNull
  public final ThemeTextView tvMinValue;

  /**
   * Typed as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final View vBackground;

  public FragmentBloodGlucoseDeatailWeekBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.BarChart bcBloodGlucoseEvriDor,
      Button btnCalibration,
      DateSelectView timeWheelView,
      ThemeTextView tvAverage,
      ThemeTextView tvAverageValue,
      ThemeTextView tvLevel,
      ThemeTextView tvMaxValue,
      ThemeTextView tvMin,
      ThemeTextView tvMinValue,
      View vBackground) {
    // 0 local fields, so this binding observes nothing. Each argument is stored in the field of
    // the same name.
    super(_bindingComponent, _root, 0);
    this.bcBloodGlucoseEvriDor = bcBloodGlucoseEvriDor;
    this.btnCalibration = btnCalibration;
    this.timeWheelView = timeWheelView;
    this.tvAverage = tvAverage;
    this.tvAverageValue = tvAverageValue;
    this.tvLevel = tvLevel;
    this.tvMaxValue = tvMaxValue;
    this.tvMin = tvMin;
    this.tvMinValue = tvMinValue;
    this.vBackground = vBackground;
  }
}
