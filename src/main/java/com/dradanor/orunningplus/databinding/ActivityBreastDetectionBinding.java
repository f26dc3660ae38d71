package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_breast_detection layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBreastDetectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final SwitchButton j;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View d;

  @NonNull
  public final View k;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final View c;

  @NonNull
  public final View a;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View f;

  public ActivityBreastDetectionBinding(Object _bindingComponent, View _root,
      LinearLayout remindLayout,
      ThemeTextView tvDate,
      ThemeTextView q,
      ThemeTextView s,
      SwitchButton j,
      View e,
      ThemeTextView l,
      ImageView b,
      View d,
      View k,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView t,
      ThemeTextView r,
      ThemeTextView o,
      ThemeTextView u,
      ThemeTextView p,
      View c,
      View a,
      View g,
      View h,
      View i,
      View f) {
    super(_bindingComponent, _root, 0);
    this.remindLayout = remindLayout;
    this.tvDate = tvDate;
    this.q = q;
    this.s = s;
    this.j = j;
    this.e = e;
    this.l = l;
    this.b = b;
    this.d = d;
    this.k = k;
    this.m = m;
    this.n = n;
    this.t = t;
    this.r = r;
    this.o = o;
    this.u = u;
    this.p = p;
    this.c = c;
    this.a = a;
    this.g = g;
    this.h = h;
    this.i = i;
    this.f = f;
  }
}
