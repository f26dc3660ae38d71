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
  @NonNull
  public final ThemeTextView tvLevel;

  @NonNull
  public final ThemeTextView tvMin;

  @NonNull
  public final ThemeTextView tvAverage;

  @NonNull
  public final ThemeTextView tvMinValue;

  @NonNull
  public final ThemeTextView tvMaxValue;

  @NonNull
  public final ThemeTextView tvAverageValue;

  @NonNull
  public final View vBackground;

  @NonNull
  public final DateSelectView timeWheelView;

  @NonNull
  public final Button btnCalibration;

  @NonNull
  public final View bcBloodGlucoseEvriDor;

  public FragmentBloodGlucoseDeatailWeekBinding(Object _bindingComponent, View _root,
      ThemeTextView tvLevel,
      ThemeTextView tvMin,
      ThemeTextView tvAverage,
      ThemeTextView tvMinValue,
      ThemeTextView tvMaxValue,
      ThemeTextView tvAverageValue,
      View vBackground,
      DateSelectView timeWheelView,
      Button btnCalibration,
      View bcBloodGlucoseEvriDor) {
    super(_bindingComponent, _root, 0);
    this.tvLevel = tvLevel;
    this.tvMin = tvMin;
    this.tvAverage = tvAverage;
    this.tvMinValue = tvMinValue;
    this.tvMaxValue = tvMaxValue;
    this.tvAverageValue = tvAverageValue;
    this.vBackground = vBackground;
    this.timeWheelView = timeWheelView;
    this.btnCalibration = btnCalibration;
    this.bcBloodGlucoseEvriDor = bcBloodGlucoseEvriDor;
  }
}
