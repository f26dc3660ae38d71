package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_physiology_goals_setting layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPhysiologyGoalsSettingBinding extends ViewDataBinding {
  @NonNull
  public final View periodLengthItem;

  @NonNull
  public final View remindItem;

  @NonNull
  public final View cycleLengthItem;

  @NonNull
  public final View lastPeriodItem;

  @NonNull
  public final View cycleArrow;

  @NonNull
  public final View periodArrow;

  @NonNull
  public final View lastPeriodArrow;

  @NonNull
  public final View cycleValue;

  @NonNull
  public final View periodValue;

  @NonNull
  public final View lastPeriodValue;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final View g;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView a;

  @NonNull
  public final SwitchButton n;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View d;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View k;

  @NonNull
  public final View m;

  @NonNull
  public final View j;

  @NonNull
  public final View l;

  @NonNull
  public final View c;

  public ActivityPhysiologyGoalsSettingBinding(Object _bindingComponent, View _root,
      View periodLengthItem,
      View remindItem,
      View cycleLengthItem,
      View lastPeriodItem,
      View cycleArrow,
      View periodArrow,
      View lastPeriodArrow,
      View cycleValue,
      View periodValue,
      View lastPeriodValue,
      ThemeTextView p,
      ThemeTextView r,
      ThemeTextView t,
      ThemeTextView q,
      ThemeTextView s,
      View g,
      ThemeTextView o,
      View b,
      ImageView a,
      SwitchButton n,
      View e,
      View f,
      View d,
      View h,
      View i,
      View k,
      View m,
      View j,
      View l,
      View c) {
    super(_bindingComponent, _root, 0);
    this.periodLengthItem = periodLengthItem;
    this.remindItem = remindItem;
    this.cycleLengthItem = cycleLengthItem;
    this.lastPeriodItem = lastPeriodItem;
    this.cycleArrow = cycleArrow;
    this.periodArrow = periodArrow;
    this.lastPeriodArrow = lastPeriodArrow;
    this.cycleValue = cycleValue;
    this.periodValue = periodValue;
    this.lastPeriodValue = lastPeriodValue;
    this.p = p;
    this.r = r;
    this.t = t;
    this.q = q;
    this.s = s;
    this.g = g;
    this.o = o;
    this.b = b;
    this.a = a;
    this.n = n;
    this.e = e;
    this.f = f;
    this.d = d;
    this.h = h;
    this.i = i;
    this.k = k;
    this.m = m;
    this.j = j;
    this.l = l;
    this.c = c;
  }
}
