/*
 * Exposes the views of the add-reminder layout as final, non-null fields. These are seven weekday
 * views, six named reminder images and many views under single-letter names. A subclass resolves
 * them and passes them in this constructor's exact order. Unlike the other screens here, this
 * layout includes no nested binding.
 */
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
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  /**
   * The weekday fields are in alphabetical order, from Fri through Wed, not in week order. Code
   * that picks a day by position must not assume Monday comes first.
   */
  @NonNull
  public final View dayFri;

  @NonNull
  public final View dayMon;

  @NonNull
  public final View daySat;

  @NonNull
  public final View daySun;

  @NonNull
  public final View dayThu;

  @NonNull
  public final View dayTue;

  @NonNull
  public final View dayWed;

  @NonNull
  public final ImageView e;

  /**
   * The named images eat, medicine, meeting, sleep, sport and wakeup are placed among the
   * single-letter fields in alphabetical order.
   */
  @NonNull
  public final ImageView eat;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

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
  public final ImageView medicine;

  @NonNull
  public final ImageView meeting;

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
  public final View s;

  @NonNull
  public final ImageView sleep;

  @NonNull
  public final ImageView sport;

  @NonNull
  public final View t;

  @NonNull
  public final View u;

  @NonNull
  public final View v;

  @NonNull
  public final View w;

  @NonNull
  public final ImageView wakeup;

  @NonNull
  public final View x;

  @NonNull
  public final View y;

  @NonNull
  public final ThemeTextView z;

  /**
   * A is a separate field from a, because Java names are case-sensitive.
   */
  @NonNull
  public final ThemeTextView A;

  /**
   * Takes 40 views, one per field, in declaration order. Many of them share the View, ImageView or
   * ThemeTextView type, so a misordered argument compiles and binds the wrong view without any
   * error.
   */
  public ActivityAddRemindBinding(Object _bindingComponent, View _root,
      ImageView a,
      ImageView b,
      ImageView c,
      ImageView d,
      View dayFri,
      View dayMon,
      View daySat,
      View daySun,
      View dayThu,
      View dayTue,
      View dayWed,
      ImageView e,
      ImageView eat,
      ImageView f,
      View g,
      View h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m,
      ImageView medicine,
      ImageView meeting,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView p,
      ThemeTextView q,
      ThemeTextView r,
      View s,
      ImageView sleep,
      ImageView sport,
      View t,
      View u,
      View v,
      View w,
      ImageView wakeup,
      View x,
      View y,
      ThemeTextView z,
      ThemeTextView A) {
    // Passing zero local fields means nothing in this layout is observed, so no field change can
    // ever mark the binding dirty.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThu = dayThu;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.e = e;
    this.eat = eat;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.medicine = medicine;
    this.meeting = meeting;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.sleep = sleep;
    this.sport = sport;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.wakeup = wakeup;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
  }
}
