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
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final View g;

  @NonNull
  public final View d;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView B;

  @NonNull
  public final ThemeTextView Y;

  @NonNull
  public final ThemeTextView c0;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView v;

  @NonNull
  public final ThemeTextView E;

  @NonNull
  public final ThemeTextView H;

  @NonNull
  public final ThemeTextView Q;

  @NonNull
  public final ThemeTextView y;

  @NonNull
  public final ThemeTextView K;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final ThemeTextView N;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView D;

  @NonNull
  public final ThemeTextView G;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView J;

  @NonNull
  public final ThemeTextView M;

  @NonNull
  public final ThemeTextView A;

  @NonNull
  public final ThemeTextView P;

  @NonNull
  public final ThemeTextView x;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView R;

  @NonNull
  public final ThemeTextView W;

  @NonNull
  public final ThemeTextView U;

  @NonNull
  public final ThemeTextView Z;

  @NonNull
  public final ThemeTextView b0;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView T;

  @NonNull
  public final ThemeTextView S;

  @NonNull
  public final ThemeTextView X;

  @NonNull
  public final ThemeTextView V;

  @NonNull
  public final ThemeTextView a0;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView C;

  @NonNull
  public final ThemeTextView F;

  @NonNull
  public final ThemeTextView O;

  @NonNull
  public final ThemeTextView w;

  @NonNull
  public final ThemeTextView L;

  @NonNull
  public final ThemeTextView z;

  @NonNull
  public final ThemeTextView I;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final View f;

  public ActivityBodyCompositionHistoryDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      ThemeTextView o,
      View g,
      View d,
      View c,
      View e,
      ThemeTextView B,
      ThemeTextView Y,
      ThemeTextView c0,
      ThemeTextView q,
      ThemeTextView v,
      ThemeTextView E,
      ThemeTextView H,
      ThemeTextView Q,
      ThemeTextView y,
      ThemeTextView K,
      ThemeTextView n,
      ThemeTextView N,
      ThemeTextView p,
      ThemeTextView t,
      ThemeTextView D,
      ThemeTextView G,
      ThemeTextView l,
      ThemeTextView J,
      ThemeTextView M,
      ThemeTextView A,
      ThemeTextView P,
      ThemeTextView x,
      ThemeTextView r,
      ThemeTextView m,
      ThemeTextView u,
      ThemeTextView h,
      ThemeTextView R,
      ThemeTextView W,
      ThemeTextView U,
      ThemeTextView Z,
      ThemeTextView b0,
      ThemeTextView j,
      ThemeTextView i,
      ThemeTextView T,
      ThemeTextView S,
      ThemeTextView X,
      ThemeTextView V,
      ThemeTextView a0,
      ThemeTextView s,
      ThemeTextView C,
      ThemeTextView F,
      ThemeTextView O,
      ThemeTextView w,
      ThemeTextView L,
      ThemeTextView z,
      ThemeTextView I,
      ThemeTextView k,
      View f) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.o = o;
    this.g = g;
    this.d = d;
    this.c = c;
    this.e = e;
    this.B = B;
    this.Y = Y;
    this.c0 = c0;
    this.q = q;
    this.v = v;
    this.E = E;
    this.H = H;
    this.Q = Q;
    this.y = y;
    this.K = K;
    this.n = n;
    this.N = N;
    this.p = p;
    this.t = t;
    this.D = D;
    this.G = G;
    this.l = l;
    this.J = J;
    this.M = M;
    this.A = A;
    this.P = P;
    this.x = x;
    this.r = r;
    this.m = m;
    this.u = u;
    this.h = h;
    this.R = R;
    this.W = W;
    this.U = U;
    this.Z = Z;
    this.b0 = b0;
    this.j = j;
    this.i = i;
    this.T = T;
    this.S = S;
    this.X = X;
    this.V = V;
    this.a0 = a0;
    this.s = s;
    this.C = C;
    this.F = F;
    this.O = O;
    this.w = w;
    this.L = L;
    this.z = z;
    this.I = I;
    this.k = k;
    this.f = f;
  }
}
