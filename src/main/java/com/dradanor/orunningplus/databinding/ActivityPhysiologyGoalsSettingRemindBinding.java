package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_physiology_goals_setting_remind layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPhysiologyGoalsSettingRemindBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View g;

  @NonNull
  public final SwitchButton h;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final ThemeTextView y;

  @NonNull
  public final View l;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView x;

  @NonNull
  public final ThemeTextView v;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView w;

  @NonNull
  public final ThemeTextView z;

  @NonNull
  public final View f;

  @NonNull
  public final View d;

  @NonNull
  public final ImageView c;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView tvReminderTime;

  @NonNull
  public final ThemeTextView tvReminderDays;

  @NonNull
  public final ThemeTextView tvPeriodLength;

  @NonNull
  public final ThemeTextView tvCycleLength;

  public ActivityPhysiologyGoalsSettingRemindBinding(Object _bindingComponent, View _root,
      ThemeTextView i,
      ImageView a,
      View b,
      View g,
      SwitchButton h,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView j,
      ThemeTextView m,
      ThemeTextView k,
      ThemeTextView y,
      View l,
      ThemeTextView r,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView u,
      ThemeTextView x,
      ThemeTextView v,
      ThemeTextView q,
      ThemeTextView p,
      ThemeTextView w,
      ThemeTextView z,
      View f,
      View d,
      ImageView c,
      View e,
      ThemeTextView tvReminderTime,
      ThemeTextView tvReminderDays,
      ThemeTextView tvPeriodLength,
      ThemeTextView tvCycleLength) {
    super(_bindingComponent, _root, 0);
    this.i = i;
    this.a = a;
    this.b = b;
    this.g = g;
    this.h = h;
    this.n = n;
    this.o = o;
    this.j = j;
    this.m = m;
    this.k = k;
    this.y = y;
    this.l = l;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.x = x;
    this.v = v;
    this.q = q;
    this.p = p;
    this.w = w;
    this.z = z;
    this.f = f;
    this.d = d;
    this.c = c;
    this.e = e;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderDays = tvReminderDays;
    this.tvPeriodLength = tvPeriodLength;
    this.tvCycleLength = tvCycleLength;
  }
}
