/*
 * Holds, as public final fields, the views of the activity_health_connect layout that other code
 * reads: one included layout binding, three items typed only as View, and nine ThemeTextViews. A
 * subclass that has located them passes them to the constructor in the order c, a, b, d, then e
 * through m. The constructor stores each argument in the field of the same name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_health_connect layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityHealthConnectBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding c;

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View d;

  @NonNull
  public final ThemeTextView e;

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

  /**
   * Argument order has to match the caller's, since nine parameters share ThemeTextView and three
   * share View, and a swap among them still compiles.
   */
  public ActivityHealthConnectBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding c,
      View a,
      View b,
      View d,
      ThemeTextView e,
      ThemeTextView f,
      ThemeTextView g,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.c = c;
    this.a = a;
    this.b = b;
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
  }
}
