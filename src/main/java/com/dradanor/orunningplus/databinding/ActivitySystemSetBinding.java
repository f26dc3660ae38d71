/*
 * Stores final references to the thirty-eight views and the one included toolbar binding of
 * activity_system_set, all set once through the constructor. The fields are named by single
 * letters in constructor order. a is the toolbar binding, b through s are plain Views, t through v
 * are SwitchButtons, and w through z followed by A through M are ThemeTextViews. Lowercase and
 * uppercase letters are separate fields, so c and C are different views.
 */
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
  /**
   * This is the one included binding, and the 1 passed to super reserves the single observed local
   * field for it.
   */
  @NonNull
  public final ToolbarCommonBinding a;

  /**
   * b through s are typed only as View, so only View methods can be called on them without a cast.
   */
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

  @NonNull
  public final View p;

  @NonNull
  public final View q;

  @NonNull
  public final View r;

  @NonNull
  public final View s;

  /**
   * t, u and v share the SwitchButton type from the com.suke.widget library.
   */
  @NonNull
  public final SwitchButton t;

  @NonNull
  public final SwitchButton u;

  @NonNull
  public final SwitchButton v;

  /**
   * w through z and then A through M, seventeen fields in all, share the ThemeTextView type.
   */
  @NonNull
  public final ThemeTextView w;

  @NonNull
  public final ThemeTextView x;

  @NonNull
  public final ThemeTextView y;

  @NonNull
  public final ThemeTextView z;

  @NonNull
  public final ThemeTextView A;

  @NonNull
  public final ThemeTextView B;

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
  public final ThemeTextView K;

  @NonNull
  public final ThemeTextView L;

  @NonNull
  public final ThemeTextView M;

  /**
   * Parameters arrive in the same order as the fields, and the subclass passes slots 1 to 39 into
   * them one to one.
   */
  public ActivitySystemSetBinding(Object _bindingComponent, View _root,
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
      View k,
      View l,
      View m,
      View n,
      View o,
      View p,
      View q,
      View r,
      View s,
      SwitchButton t,
      SwitchButton u,
      SwitchButton v,
      ThemeTextView w,
      ThemeTextView x,
      ThemeTextView y,
      ThemeTextView z,
      ThemeTextView A,
      ThemeTextView B,
      ThemeTextView C,
      ThemeTextView D,
      ThemeTextView E,
      ThemeTextView F,
      ThemeTextView G,
      ThemeTextView H,
      ThemeTextView I,
      ThemeTextView J,
      ThemeTextView K,
      ThemeTextView L,
      ThemeTextView M) {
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
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
  }
}
