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

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final View g;

  @NonNull
  public final View f;

  @NonNull
  public final View d;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final View b;

  @NonNull
  public final ThemeTextView tvStepGoal;

  @NonNull
  public final ThemeTextView tvDistanceGoal;

  @NonNull
  public final ThemeTextView tvCaloriesGoal;

  @NonNull
  public final ThemeTextView tvSleepGoal;

  public ActivityGoalBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      ThemeTextView o,
      ThemeTextView m,
      ThemeTextView l,
      ThemeTextView n,
      View g,
      View f,
      View d,
      View c,
      View e,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      View b,
      ThemeTextView tvStepGoal,
      ThemeTextView tvDistanceGoal,
      ThemeTextView tvCaloriesGoal,
      ThemeTextView tvSleepGoal) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.o = o;
    this.m = m;
    this.l = l;
    this.n = n;
    this.g = g;
    this.f = f;
    this.d = d;
    this.c = c;
    this.e = e;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.b = b;
    this.tvStepGoal = tvStepGoal;
    this.tvDistanceGoal = tvDistanceGoal;
    this.tvCaloriesGoal = tvCaloriesGoal;
    this.tvSleepGoal = tvSleepGoal;
  }
}
