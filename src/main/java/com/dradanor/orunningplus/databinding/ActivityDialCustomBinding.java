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
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final RecyclerView m;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView c;

  @NonNull
  public final ThemeTextView b;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final View a;

  public ActivityDialCustomBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding d,
      View e,
      View f,
      View g,
      RecyclerView m,
      ThemeTextView j,
      ThemeTextView i,
      ThemeTextView c,
      ThemeTextView b,
      ThemeTextView h,
      ThemeTextView n,
      ThemeTextView l,
      ThemeTextView k,
      View a) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.m = m;
    this.j = j;
    this.i = i;
    this.c = c;
    this.b = b;
    this.h = h;
    this.n = n;
    this.l = l;
    this.k = k;
    this.a = a;
  }
}
