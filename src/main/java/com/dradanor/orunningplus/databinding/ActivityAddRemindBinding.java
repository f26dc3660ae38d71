package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_add_remind layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAddRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView c;

  @NonNull
  public final View v;

  @NonNull
  public final View t;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  @NonNull
  public final View w;

  @NonNull
  public final View s;

  @NonNull
  public final View u;

  @NonNull
  public final ThemeTextView z;

  @NonNull
  public final ThemeTextView A;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView q;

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
  public final ThemeTextView r;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final ImageView sport;

  @NonNull
  public final ImageView sleep;

  @NonNull
  public final ImageView eat;

  @NonNull
  public final ImageView medicine;

  @NonNull
  public final ImageView wakeup;

  @NonNull
  public final ImageView meeting;

  @NonNull
  public final View dayTue;

  @NonNull
  public final View dayWed;

  @NonNull
  public final View dayThu;

  @NonNull
  public final View dayFri;

  @NonNull
  public final View daySat;

  @NonNull
  public final View daySun;

  @NonNull
  public final View dayMon;

  public ActivityAddRemindBinding(Object _bindingComponent, View _root,
      ImageView e,
      ImageView d,
      ImageView a,
      ImageView b,
      ImageView f,
      ImageView c,
      View v,
      View t,
      View x,
      View y,
      View w,
      View s,
      View u,
      ThemeTextView z,
      ThemeTextView A,
      ThemeTextView p,
      ThemeTextView o,
      ThemeTextView q,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView r,
      View g,
      View h,
      ImageView sport,
      ImageView sleep,
      ImageView eat,
      ImageView medicine,
      ImageView wakeup,
      ImageView meeting,
      View dayTue,
      View dayWed,
      View dayThu,
      View dayFri,
      View daySat,
      View daySun,
      View dayMon) {
    super(_bindingComponent, _root, 0);
    this.e = e;
    this.d = d;
    this.a = a;
    this.b = b;
    this.f = f;
    this.c = c;
    this.v = v;
    this.t = t;
    this.x = x;
    this.y = y;
    this.w = w;
    this.s = s;
    this.u = u;
    this.z = z;
    this.A = A;
    this.p = p;
    this.o = o;
    this.q = q;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.r = r;
    this.g = g;
    this.h = h;
    this.sport = sport;
    this.sleep = sleep;
    this.eat = eat;
    this.medicine = medicine;
    this.wakeup = wakeup;
    this.meeting = meeting;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.dayThu = dayThu;
    this.dayFri = dayFri;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayMon = dayMon;
  }
}
