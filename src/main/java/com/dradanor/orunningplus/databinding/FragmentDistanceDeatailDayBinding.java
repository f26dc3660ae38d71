package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_distance_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDistanceDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView daySelectView;

  @NonNull
  public final ThemeTextView tvDistanceTitle;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final ThemeTextView tvGoalTitle;

  @NonNull
  public final ThemeTextView tvGoal;

  @NonNull
  public final ThemeTextView tvTimeHint;

  @NonNull
  public final View backgroundView;

  public FragmentDistanceDeatailDayBinding(Object _bindingComponent, View _root,
      DateSelectView daySelectView,
      ThemeTextView tvDistanceTitle,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvGoalTitle,
      ThemeTextView tvGoal,
      ThemeTextView tvTimeHint,
      View backgroundView) {
    super(_bindingComponent, _root, 0);
    this.daySelectView = daySelectView;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvGoalTitle = tvGoalTitle;
    this.tvGoal = tvGoal;
    this.tvTimeHint = tvTimeHint;
    this.backgroundView = backgroundView;
  }
}
