/*
 * Holds nineteen views of activity_goal as final fields, set once by the subclass constructor. a
 * is the included toolbar_common binding and b to g are plain Views. h to o, together with
 * tvCaloriesGoal, tvDistanceGoal, tvSleepGoal and tvStepGoal, are ThemeTextViews. The include is
 * the single local field the superclass observes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_goal layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGoalBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  /**
   * b to g are typed only as View, so callers must cast to use anything more specific.
   */
  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  /**
   * h to o share one type, so swapping any two of them in the constructor call raises no compile
   * error.
   */
  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView tvCaloriesGoal;

  @NonNull
  public final ThemeTextView tvDistanceGoal;

  @NonNull
  public final ThemeTextView tvSleepGoal;

  @NonNull
  public final ThemeTextView tvStepGoal;

  /**
   * Nineteen arguments are taken by position in field order; with so many of the same type, a
   * misordered argument compiles silently and lands in the wrong field.
   */
  public ActivityGoalBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      View c,
      View d,
      View e,
      View f,
      View g,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView tvCaloriesGoal,
      ThemeTextView tvDistanceGoal,
      ThemeTextView tvSleepGoal,
      ThemeTextView tvStepGoal) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.tvCaloriesGoal = tvCaloriesGoal;
    this.tvDistanceGoal = tvDistanceGoal;
    this.tvSleepGoal = tvSleepGoal;
    this.tvStepGoal = tvStepGoal;
  }
}
