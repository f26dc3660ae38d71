/*
 * Holds final references to the 43 views of the pregnancy goal-settings layout that other code
 * reaches through this binding, and passes the binding component and root view up to
 * ViewDataBinding. ActivityPhysiologyGoalsSettingPregnancyBindingImpl fills the constructor from
 * its slots 1 to 43 in parameter order, so position k receives the view in slot k. The eleven
 * multi-word fields are located by id, and every single-letter field comes from a tagged view.
 */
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
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  /**
   * Slot 5, located by the id detail_header_layout.
   */
  @NonNull
  public final LinearLayout detailHeaderLayout;

  /**
   * Slot 6, located by the id detail_layout.
   */
  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Slot 7, located by the id due_date_layout.
   */
  @NonNull
  public final LinearLayout dueDateLayout;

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

  /**
   * Slots 13 to 15 hold this and the next two image views, located by iv_detail_arrow,
   * iv_due_date_selected and iv_last_menstruation_selected.
   */
  @NonNull
  public final ImageView ivDetailArrow;

  @NonNull
  public final ImageView ivDueDateSelected;

  @NonNull
  public final ImageView ivLastMenstruationSelected;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  /**
   * Slot 19, located by the id last_menstruation_layout; it sits between the tag-found slots 18
   * and 20.
   */
  @NonNull
  public final LinearLayout lastMenstruationLayout;

  @NonNull
  public final View m;

  @NonNull
  public final SwitchButton n;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final View p;

  @NonNull
  public final ImageView q;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  /**
   * Slots 28 to 31 hold this and the next three text views, located by tv_calculated_due_date,
   * tv_due_date, tv_last_menstruation and tv_reminder_time. Slots 32 to 43 after them are
   * tag-found again.
   */
  @NonNull
  public final ThemeTextView tvCalculatedDueDate;

  @NonNull
  public final ThemeTextView tvDueDate;

  @NonNull
  public final ThemeTextView tvLastMenstruation;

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

  /**
   * Stores each argument unchanged, without a check, in a final field, so the references are fixed
   * for the life of the binding. The parameter order must stay in step with the slot numbers the
   * subclass passes, because nothing here matches views by type or id.
   */
  public ActivityPhysiologyGoalsSettingPregnancyBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      View c,
      View d,
      LinearLayout detailHeaderLayout,
      LinearLayout detailLayout,
      LinearLayout dueDateLayout,
      View e,
      View f,
      View g,
      View h,
      View i,
      ImageView ivDetailArrow,
      ImageView ivDueDateSelected,
      ImageView ivLastMenstruationSelected,
      View j,
      View k,
      View l,
      LinearLayout lastMenstruationLayout,
      View m,
      SwitchButton n,
      ThemeTextView o,
      View p,
      ImageView q,
      ThemeTextView r,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView tvCalculatedDueDate,
      ThemeTextView tvDueDate,
      ThemeTextView tvLastMenstruation,
      ThemeTextView tvReminderTime,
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
      ThemeTextView F) {
    // The 0 tells ViewDataBinding to set up no observed-field listeners, which is why the
    // subclass's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.detailHeaderLayout = detailHeaderLayout;
    this.detailLayout = detailLayout;
    this.dueDateLayout = dueDateLayout;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.ivDetailArrow = ivDetailArrow;
    this.ivDueDateSelected = ivDueDateSelected;
    this.ivLastMenstruationSelected = ivLastMenstruationSelected;
    this.j = j;
    this.k = k;
    this.l = l;
    this.lastMenstruationLayout = lastMenstruationLayout;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.tvCalculatedDueDate = tvCalculatedDueDate;
    this.tvDueDate = tvDueDate;
    this.tvLastMenstruation = tvLastMenstruation;
    this.tvReminderTime = tvReminderTime;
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
  }
}
