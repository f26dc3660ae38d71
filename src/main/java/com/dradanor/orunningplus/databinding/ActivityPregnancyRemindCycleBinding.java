package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_pregnancy_remind_cycle layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPregnancyRemindCycleBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final View j;

  @NonNull
  public final View b;

  @NonNull
  public final View d;

  @NonNull
  public final View f;

  @NonNull
  public final View h;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final View g;

  @NonNull
  public final View i;

  public ActivityPregnancyRemindCycleBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      ThemeTextView m,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView n,
      View j,
      View b,
      View d,
      View f,
      View h,
      View c,
      View e,
      View g,
      View i) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.m = m;
    this.k = k;
    this.l = l;
    this.n = n;
    this.j = j;
    this.b = b;
    this.d = d;
    this.f = f;
    this.h = h;
    this.c = c;
    this.e = e;
    this.g = g;
    this.i = i;
  }
}
