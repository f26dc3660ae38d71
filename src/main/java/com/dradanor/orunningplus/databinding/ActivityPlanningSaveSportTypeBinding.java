/*
 * Holds twenty-one views of the activity_planning_save_sport_type layout as public final fields
 * named a to u: one ImageView, fifteen plain Views and five themed text views. The constructor
 * copies each argument into the field with the same letter, in the order the subclass reads slots
 * 1 to 21.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_planning_save_sport_type layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPlanningSaveSportTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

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
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  /**
   * The types alternate here (p a ThemeTextView, q a plain View), so callers must keep the
   * parameter order exactly.
   */
  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final View q;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView u;

  public ActivityPlanningSaveSportTypeBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      View c,
      View d,
      View e,
      View f,
      View g,
      View h,
      View i,
      View j,
      View k,
      View l,
      View m,
      View n,
      View o,
      ThemeTextView p,
      View q,
      ThemeTextView r,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView u) {
    // Zero local fields: nothing is observed, so the subclass's onFieldChange always returns
    // false.
    super(_bindingComponent, _root, 0);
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
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
  }
}
