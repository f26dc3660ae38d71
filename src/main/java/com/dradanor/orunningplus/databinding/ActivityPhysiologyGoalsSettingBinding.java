/*
 * Holds fixed references to thirty views of the physiology goals settings screen, among them cycle
 * length, period length and last-period rows with their arrow and value views, and a remind row. A
 * subclass resolves every view and passes them in one constructor call. Nothing is observed, since
 * the layout has no includes.
 */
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
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View cycleArrow;

  /**
   * The row, arrow and value views are typed as plain View, so any text or click logic on them
   * needs a cast or View-level calls.
   */
  @NonNull
  public final View cycleLengthItem;

  @NonNull
  public final View cycleValue;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final View lastPeriodArrow;

  @NonNull
  public final View lastPeriodItem;

  @NonNull
  public final View lastPeriodValue;

  @NonNull
  public final View m;

  @NonNull
  public final SwitchButton n;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final View periodArrow;

  @NonNull
  public final View periodLengthItem;

  @NonNull
  public final View periodValue;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final View remindItem;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  /**
   * Parameters come in lexical name order with single-letter names mixed in, for example
   * cycleArrow after c and lastPeriodArrow after l. A subclass must pass views in exactly this
   * order, since many share the View type.
   */
  public ActivityPhysiologyGoalsSettingBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      View c,
      View cycleArrow,
      View cycleLengthItem,
      View cycleValue,
      View d,
      View e,
      View f,
      View g,
      View h,
      View i,
      View j,
      View k,
      View l,
      View lastPeriodArrow,
      View lastPeriodItem,
      View lastPeriodValue,
      View m,
      SwitchButton n,
      ThemeTextView o,
      ThemeTextView p,
      View periodArrow,
      View periodLengthItem,
      View periodValue,
      ThemeTextView q,
      ThemeTextView r,
      View remindItem,
      ThemeTextView s,
      ThemeTextView t) {
    // Zero local fields, because nothing in this layout is an observed include.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.cycleArrow = cycleArrow;
    this.cycleLengthItem = cycleLengthItem;
    this.cycleValue = cycleValue;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    // Stored as received, so a view passed in the wrong position ends up under another field's
    // name without any error.
    this.lastPeriodArrow = lastPeriodArrow;
    this.lastPeriodItem = lastPeriodItem;
    this.lastPeriodValue = lastPeriodValue;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.periodArrow = periodArrow;
    this.periodLengthItem = periodLengthItem;
    this.periodValue = periodValue;
    this.q = q;
    this.r = r;
    this.remindItem = remindItem;
    this.s = s;
    this.t = t;
  }
}
