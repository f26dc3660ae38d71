/*
 * Holds fourteen final view references for the activity_dial_custom layout under single-letter
 * names: a toolbar binding d, plain Views a, e, f and g, ThemeTextViews b, c, h, i, j, k, l and n,
 * and the RecyclerView m. All are set once in the constructor and never reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_dial_custom layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDialCustomBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding d;

  @NonNull
  public final View a;

  @NonNull
  public final ThemeTextView b;

  @NonNull
  public final ThemeTextView c;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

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
  public final RecyclerView m;

  @NonNull
  public final ThemeTextView n;

  /**
   * Parameters run d, a, b, c, e and onward rather than alphabetically. The subclass passes slot 1
   * as d and slots 2 to 14 in this order, so reordering same-typed views compiles but wires them
   * to the wrong fields.
   */
  public ActivityDialCustomBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding d,
      View a,
      ThemeTextView b,
      ThemeTextView c,
      View e,
      View f,
      View g,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      RecyclerView m,
      ThemeTextView n) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.d = d;
    this.a = a;
    this.b = b;
    this.c = c;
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
