/*
 * Holds final references to the views of the activity_body_composition_history_details layout: one
 * ToolbarCommonBinding, six plain View fields and forty-eight ThemeTextView fields. The subclass
 * passes the 55 non-root slots of its bindings array in slot order. Each field is assigned exactly
 * once in the constructor and never reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_body_composition_history_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBodyCompositionHistoryDetailsBinding extends ViewDataBinding {
  /**
   * Receives slot 1, the toolbar_common include. It is the only field typed as a binding rather
   * than a view, and the only one to which the subclass forwards invalidation, pending checks and
   * the lifecycle owner.
   */
  @NonNull
  public final ToolbarCommonBinding a;

  /**
   * Filled from slot 2. The two-character names a0, b0 and c0 sit at slots 2, 4 and 6, interleaved
   * with b and c at 3 and 5, so any change to the parameter order must be matched in the slot
   * order.
   */
  @NonNull
  public final ThemeTextView a0;

  /**
   * One of six fields typed as plain View, b through g. The subclass casts slots 3, 5 and 7 to 10
   * to View for them.
   */
  @NonNull
  public final View b;

  @NonNull
  public final ThemeTextView b0;

  @NonNull
  public final View c;

  @NonNull
  public final ThemeTextView c0;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  /**
   * From h onward every field is a ThemeTextView: h to z take slots 11 to 29, and A to Z take
   * slots 30 to 55.
   */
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

  @NonNull
  public final ThemeTextView N;

  @NonNull
  public final ThemeTextView O;

  @NonNull
  public final ThemeTextView P;

  @NonNull
  public final ThemeTextView Q;

  @NonNull
  public final ThemeTextView R;

  @NonNull
  public final ThemeTextView S;

  @NonNull
  public final ThemeTextView T;

  @NonNull
  public final ThemeTextView U;

  @NonNull
  public final ThemeTextView V;

  @NonNull
  public final ThemeTextView W;

  @NonNull
  public final ThemeTextView X;

  @NonNull
  public final ThemeTextView Y;

  @NonNull
  public final ThemeTextView Z;

  /**
   * The argument list must keep the exact order in which the subclass passes bindings[1] to
   * bindings[55]. Most parameters share the type ThemeTextView, so a swap still compiles but puts
   * a view in the wrong field.
   */
  public ActivityBodyCompositionHistoryDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      ThemeTextView a0,
      View b,
      ThemeTextView b0,
      View c,
      ThemeTextView c0,
      View d,
      View e,
      View f,
      View g,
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
      ThemeTextView M,
      ThemeTextView N,
      ThemeTextView O,
      ThemeTextView P,
      ThemeTextView Q,
      ThemeTextView R,
      ThemeTextView S,
      ThemeTextView T,
      ThemeTextView U,
      ThemeTextView V,
      ThemeTextView W,
      ThemeTextView X,
      ThemeTextView Y,
      ThemeTextView Z) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.a0 = a0;
    this.b = b;
    this.b0 = b0;
    this.c = c;
    this.c0 = c0;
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
    this.N = N;
    this.O = O;
    this.P = P;
    this.Q = Q;
    this.R = R;
    this.S = S;
    this.T = T;
    this.U = U;
    this.V = V;
    this.W = W;
    this.X = X;
    this.Y = Y;
    this.Z = Z;
  }
}
