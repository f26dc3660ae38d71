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
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final View d;

  @NonNull
  public final View b;

  @NonNull
  public final View a;

  public ActivityHealthConnectBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding c,
      ThemeTextView m,
      ThemeTextView l,
      ThemeTextView g,
      ThemeTextView e,
      ThemeTextView f,
      ThemeTextView k,
      ThemeTextView h,
      ThemeTextView i,
      ThemeTextView j,
      View d,
      View b,
      View a) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.c = c;
    this.m = m;
    this.l = l;
    this.g = g;
    this.e = e;
    this.f = f;
    this.k = k;
    this.h = h;
    this.i = i;
    this.j = j;
    this.d = d;
    this.b = b;
    this.a = a;
  }
}
