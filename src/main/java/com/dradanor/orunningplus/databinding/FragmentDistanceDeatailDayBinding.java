/*
 * Holds fixed references to the fragment_distance_deatail_day views: a background View, a
 * DateSelectView and six ThemeTextViews, all set once in the constructor. The layout has no
 * includes, so unlike the other bindings here it observes nothing.
 */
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
  public final View backgroundView;

  @NonNull
  public final DateSelectView daySelectView;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceTitle;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final ThemeTextView tvGoal;

  @NonNull
  public final ThemeTextView tvGoalTitle;

  @NonNull
  public final ThemeTextView tvTimeHint;

  /**
   * Six arguments share the ThemeTextView type, so a caller that passes them out of order still
   * compiles and fills the wrong fields. Each argument is stored without a null check.
   */
  public FragmentDistanceDeatailDayBinding(Object _bindingComponent, View _root,
      View backgroundView,
      DateSelectView daySelectView,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceTitle,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvGoal,
      ThemeTextView tvGoalTitle,
      ThemeTextView tvTimeHint) {
    // 0 local fields, because there is no include for the base class to watch.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.daySelectView = daySelectView;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvGoal = tvGoal;
    this.tvGoalTitle = tvGoalTitle;
    this.tvTimeHint = tvTimeHint;
  }
}
