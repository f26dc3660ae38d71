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
  public final View k;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ImageView a;

  @NonNull
  public final View j;

  @NonNull
  public final View q;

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

  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  @NonNull
  public final View o;

  public ActivityPlanningSaveSportTypeBinding(Object _bindingComponent, View _root,
      View k,
      ThemeTextView p,
      ThemeTextView t,
      ThemeTextView s,
      ThemeTextView u,
      ThemeTextView r,
      ImageView a,
      View j,
      View q,
      View b,
      View d,
      View f,
      View h,
      View c,
      View e,
      View g,
      View i,
      View l,
      View m,
      View n,
      View o) {
    super(_bindingComponent, _root, 0);
    this.k = k;
    this.p = p;
    this.t = t;
    this.s = s;
    this.u = u;
    this.r = r;
    this.a = a;
    this.j = j;
    this.q = q;
    this.b = b;
    this.d = d;
    this.f = f;
    this.h = h;
    this.c = c;
    this.e = e;
    this.g = g;
    this.i = i;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
