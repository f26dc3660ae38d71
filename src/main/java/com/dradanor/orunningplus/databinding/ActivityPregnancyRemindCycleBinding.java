/*
 * Declares fourteen final view handles for the activity_pregnancy_remind_cycle layout: one nested
 * ToolbarCommonBinding, nine plain Views and four ThemeTextViews. The constructor assigns them
 * once, and nothing else here holds state. ActivityPregnancyRemindCycleBindingImpl supplies them
 * from consecutive slots of its mapped array.
 */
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
  public final ThemeTextView k;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView n;

  /**
   * Arguments come in slot order: a from slot 1, then b through n from slots 2 to 14. Nine of them
   * share the type View, so swapping two here would still compile but would bind the wrong views.
   */
  public ActivityPregnancyRemindCycleBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      View c,
      View d,
      View e,
      View f,
      View g,
      View h,
      View i,
      View j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m,
      ThemeTextView n) {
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
  }
}
