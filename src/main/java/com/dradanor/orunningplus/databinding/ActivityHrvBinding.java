/*
 * Holds 23 views of the activity_hrv screen for code to reach. They are one ToolbarCommonBinding,
 * one HvrCustomBgView, two plain View fields, one LevelProgressBar and eighteen ThemeTextView
 * fields. All fields are final and are set once from the subclass's slot array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HvrCustomBgView;
import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_hrv layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityHrvBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; it is the only local field the base class observes.
   */
  @NonNull
  public final ToolbarCommonBinding b;

  /**
   * Filled from slot 2, even though it is declared after b.
   */
  @NonNull
  public final HvrCustomBgView a;

  /**
   * c and d are typed only as View and come from slots 3 and 4.
   */
  @NonNull
  public final View c;

  @NonNull
  public final View d;

  /**
   * Filled from slot 5; the eighteen ThemeTextView fields f to w follow in slots 6 to 23.
   */
  @NonNull
  public final LevelProgressBar e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ThemeTextView g;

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
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView v;

  @NonNull
  public final ThemeTextView w;

  /**
   * b comes before a in the parameters, matching slot 1 and slot 2 in the subclass. Eighteen
   * ThemeTextView parameters in a row mean a swap among them would still compile.
   */
  public ActivityHrvBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding b,
      HvrCustomBgView a,
      View c,
      View d,
      LevelProgressBar e,
      ThemeTextView f,
      ThemeTextView g,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView p,
      ThemeTextView q,
      ThemeTextView r,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView u,
      ThemeTextView v,
      ThemeTextView w) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.a = a;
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
    this.v = v;
    this.w = w;
  }
}
