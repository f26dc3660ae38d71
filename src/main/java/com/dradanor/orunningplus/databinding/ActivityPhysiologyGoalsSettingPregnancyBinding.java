package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_physiology_goals_setting_pregnancy layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPhysiologyGoalsSettingPregnancyBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ImageView a;

  @NonNull
  public final SwitchButton n;

  @NonNull
  public final ThemeTextView v;

  @NonNull
  public final View p;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final ImageView q;

  @NonNull
  public final View f;

  @NonNull
  public final View m;

  @NonNull
  public final ThemeTextView A;

  @NonNull
  public final ThemeTextView B;

  @NonNull
  public final ThemeTextView D;

  @NonNull
  public final ThemeTextView E;

  @NonNull
  public final ThemeTextView F;

  @NonNull
  public final ThemeTextView y;

  @NonNull
  public final ThemeTextView z;

  @NonNull
  public final ThemeTextView w;

  @NonNull
  public final ThemeTextView C;

  @NonNull
  public final ThemeTextView x;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  @NonNull
  public final View g;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final View h;

  @NonNull
  public final ThemeTextView tvReminderTime;

  @NonNull
  public final ThemeTextView tvDueDate;

  @NonNull
  public final ImageView ivDueDateSelected;

  @NonNull
  public final ImageView ivLastMenstruationSelected;

  @NonNull
  public final LinearLayout dueDateLayout;

  @NonNull
  public final LinearLayout lastMenstruationLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout detailHeaderLayout;

  @NonNull
  public final ThemeTextView tvLastMenstruation;

  @NonNull
  public final ThemeTextView tvCalculatedDueDate;

  @NonNull
  public final ImageView ivDetailArrow;

  public ActivityPhysiologyGoalsSettingPregnancyBinding(Object _bindingComponent, View _root,
      ThemeTextView t,
      ThemeTextView r,
      ThemeTextView u,
      ThemeTextView o,
      ImageView a,
      SwitchButton n,
      ThemeTextView v,
      View p,
      View i,
      View j,
      ImageView q,
      View f,
      View m,
      ThemeTextView A,
      ThemeTextView B,
      ThemeTextView D,
      ThemeTextView E,
      ThemeTextView F,
      ThemeTextView y,
      ThemeTextView z,
      ThemeTextView w,
      ThemeTextView C,
      ThemeTextView x,
      ThemeTextView s,
      View k,
      View l,
      View g,
      View d,
      View e,
      View c,
      View b,
      View h,
      ThemeTextView tvReminderTime,
      ThemeTextView tvDueDate,
      ImageView ivDueDateSelected,
      ImageView ivLastMenstruationSelected,
      LinearLayout dueDateLayout,
      LinearLayout lastMenstruationLayout,
      LinearLayout detailLayout,
      LinearLayout detailHeaderLayout,
      ThemeTextView tvLastMenstruation,
      ThemeTextView tvCalculatedDueDate,
      ImageView ivDetailArrow) {
    super(_bindingComponent, _root, 0);
    this.t = t;
    this.r = r;
    this.u = u;
    this.o = o;
    this.a = a;
    this.n = n;
    this.v = v;
    this.p = p;
    this.i = i;
    this.j = j;
    this.q = q;
    this.f = f;
    this.m = m;
    this.A = A;
    this.B = B;
    this.D = D;
    this.E = E;
    this.F = F;
    this.y = y;
    this.z = z;
    this.w = w;
    this.C = C;
    this.x = x;
    this.s = s;
    this.k = k;
    this.l = l;
    this.g = g;
    this.d = d;
    this.e = e;
    this.c = c;
    this.b = b;
    this.h = h;
    this.tvReminderTime = tvReminderTime;
    this.tvDueDate = tvDueDate;
    this.ivDueDateSelected = ivDueDateSelected;
    this.ivLastMenstruationSelected = ivLastMenstruationSelected;
    this.dueDateLayout = dueDateLayout;
    this.lastMenstruationLayout = lastMenstruationLayout;
    this.detailLayout = detailLayout;
    this.detailHeaderLayout = detailHeaderLayout;
    this.tvLastMenstruation = tvLastMenstruation;
    this.tvCalculatedDueDate = tvCalculatedDueDate;
    this.ivDetailArrow = ivDetailArrow;
  }
}
