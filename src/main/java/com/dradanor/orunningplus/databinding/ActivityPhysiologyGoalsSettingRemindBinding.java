/*
 * Keeps final references to the 30 views of the reminder goal-settings layout and passes the
 * binding component and root up to ViewDataBinding.
 * ActivityPhysiologyGoalsSettingRemindBindingImpl fills the constructor from its slots 1 to 30 in
 * parameter order, so position k receives the view in slot k. Only tvCycleLength, tvPeriodLength,
 * tvReminderDays and tvReminderTime (slots 21 to 24) are located by id; every other reference
 * comes from a tagged view.
 */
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
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final SwitchButton h;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView k;

  @NonNull
  public final View l;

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

  /**
   * Slot 21, located by the id tv_cycle_length. This field and the next three text views are the
   * only ones found by id in this layout.
   */
  @NonNull
  public final ThemeTextView tvCycleLength;

  @NonNull
  public final ThemeTextView tvPeriodLength;

  @NonNull
  public final ThemeTextView tvReminderDays;

  /**
   * Slot 24, located by the id tv_reminder_time, and the last id-found view; slots 25 to 30 after
   * it are tag-found.
   */
  @NonNull
  public final ThemeTextView tvReminderTime;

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

  /**
   * Stores each argument unchanged, without a check, in a final field, so the view references are
   * fixed once the binding exists. The argument order is the only link to the subclass's slot
   * numbers.
   */
  public ActivityPhysiologyGoalsSettingRemindBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      ImageView c,
      View d,
      View e,
      View f,
      View g,
      SwitchButton h,
      ThemeTextView i,
      ThemeTextView j,
      ThemeTextView k,
      View l,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView p,
      ThemeTextView q,
      ThemeTextView r,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView tvCycleLength,
      ThemeTextView tvPeriodLength,
      ThemeTextView tvReminderDays,
      ThemeTextView tvReminderTime,
      ThemeTextView u,
      ThemeTextView v,
      ThemeTextView w,
      ThemeTextView x,
      ThemeTextView y,
      ThemeTextView z) {
    // No observed fields are registered (count 0), so no field listener will ever call back into
    // the subclass.
    super(_bindingComponent, _root, 0);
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
    this.tvCycleLength = tvCycleLength;
    this.tvPeriodLength = tvPeriodLength;
    this.tvReminderDays = tvReminderDays;
    this.tvReminderTime = tvReminderTime;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
