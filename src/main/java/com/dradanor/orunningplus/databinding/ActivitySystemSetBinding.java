package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_system_set layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View d;

  @NonNull
  public final SwitchButton v;

  @NonNull
  public final ThemeTextView L;

  @NonNull
  public final View s;

  @NonNull
  public final View l;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final SwitchButton t;

  @NonNull
  public final SwitchButton u;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View o;

  @NonNull
  public final View p;

  @NonNull
  public final View m;

  @NonNull
  public final ThemeTextView y;

  @NonNull
  public final View g;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final View k;

  @NonNull
  public final View j;

  @NonNull
  public final ThemeTextView K;

  @NonNull
  public final ThemeTextView w;

  @NonNull
  public final ThemeTextView C;

  @NonNull
  public final ThemeTextView D;

  @NonNull
  public final ThemeTextView E;

  @NonNull
  public final ThemeTextView F;

  @NonNull
  public final ThemeTextView G;

  @NonNull
  public final ThemeTextView H;

  @NonNull
  public final ThemeTextView I;

  @NonNull
  public final ThemeTextView J;

  @NonNull
  public final ThemeTextView x;

  @NonNull
  public final ThemeTextView z;

  @NonNull
  public final ThemeTextView A;

  @NonNull
  public final ThemeTextView B;

  @NonNull
  public final ThemeTextView M;

  @NonNull
  public final View n;

  public ActivitySystemSetBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View d,
      SwitchButton v,
      ThemeTextView L,
      View s,
      View l,
      View e,
      View f,
      View q,
      View r,
      SwitchButton t,
      SwitchButton u,
      View h,
      View i,
      View o,
      View p,
      View m,
      ThemeTextView y,
      View g,
      View c,
      View b,
      View k,
      View j,
      ThemeTextView K,
      ThemeTextView w,
      ThemeTextView C,
      ThemeTextView D,
      ThemeTextView E,
      ThemeTextView F,
      ThemeTextView G,
      ThemeTextView H,
      ThemeTextView I,
      ThemeTextView J,
      ThemeTextView x,
      ThemeTextView z,
      ThemeTextView A,
      ThemeTextView B,
      ThemeTextView M,
      View n) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.d = d;
    this.v = v;
    this.L = L;
    this.s = s;
    this.l = l;
    this.e = e;
    this.f = f;
    this.q = q;
    this.r = r;
    this.t = t;
    this.u = u;
    this.h = h;
    this.i = i;
    this.o = o;
    this.p = p;
    this.m = m;
    this.y = y;
    this.g = g;
    this.c = c;
    this.b = b;
    this.k = k;
    this.j = j;
    this.K = K;
    this.w = w;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.x = x;
    this.z = z;
    this.A = A;
    this.B = B;
    this.M = M;
    this.n = n;
  }
}
