package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_step_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentStepDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView stepWeekSwicth;

  @NonNull
  public final ThemeTextView stepAvgNumber;

  @NonNull
  public final ThemeTextView stepDetailWeekNumber;

  @NonNull
  public final ThemeTextView stepWeekGolDistanceTv;

  @NonNull
  public final ThemeTextView stepWeekDateTv;

  @NonNull
  public final ThemeTextView stepWeekAslDistanceTv;

  @NonNull
  public final ThemeTextView stepWeekAtlTv;

  @NonNull
  public final ThemeTextView stepWeekDescTv;

  @NonNull
  public final View legendColorView;

  @NonNull
  public final View bcStepEvriDor;

  @NonNull
  public final ThemeTextView stepWeekCountNumber;

  public FragmentStepDeatailWeekBinding(Object _bindingComponent, View _root,
      DateSelectView stepWeekSwicth,
      ThemeTextView stepAvgNumber,
      ThemeTextView stepDetailWeekNumber,
      ThemeTextView stepWeekGolDistanceTv,
      ThemeTextView stepWeekDateTv,
      ThemeTextView stepWeekAslDistanceTv,
      ThemeTextView stepWeekAtlTv,
      ThemeTextView stepWeekDescTv,
      View legendColorView,
      View bcStepEvriDor,
      ThemeTextView stepWeekCountNumber) {
    super(_bindingComponent, _root, 0);
    this.stepWeekSwicth = stepWeekSwicth;
    this.stepAvgNumber = stepAvgNumber;
    this.stepDetailWeekNumber = stepDetailWeekNumber;
    this.stepWeekGolDistanceTv = stepWeekGolDistanceTv;
    this.stepWeekDateTv = stepWeekDateTv;
    this.stepWeekAslDistanceTv = stepWeekAslDistanceTv;
    this.stepWeekAtlTv = stepWeekAtlTv;
    this.stepWeekDescTv = stepWeekDescTv;
    this.legendColorView = legendColorView;
    this.bcStepEvriDor = bcStepEvriDor;
    this.stepWeekCountNumber = stepWeekCountNumber;
  }
}
