/*
 * Declares the final view handles of the activity_reminder_set layout: two nested
 * ViewReminderSimpleBinding includes, a back ImageView, two ThemeTextViews and two plain Views.
 * Both includes use the same layout, so they are told apart only by field. layoutRemind comes from
 * slot 1 and layoutReminder from slot 2 of the array that ActivityReminderSetBindingImpl maps.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_reminder_set layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityReminderSetBinding extends ViewDataBinding {
  @NonNull
  public final ViewReminderSimpleBinding layoutRemind;

  @NonNull
  public final ViewReminderSimpleBinding layoutReminder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewToolbar;

  /**
   * Parameter order matches the subclass casts. Swapping the two ViewReminderSimpleBinding
   * arguments would compile but exchange the includes.
   */
  public ActivityReminderSetBinding(Object _bindingComponent, View _root,
      ViewReminderSimpleBinding layoutRemind,
      ViewReminderSimpleBinding layoutReminder,
      ImageView ivBack,
      ThemeTextView tvSave,
      ThemeTextView tvTitle,
      View viewBackground,
      View viewToolbar) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.layoutRemind = layoutRemind;
    this.layoutReminder = layoutReminder;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewToolbar = viewToolbar;
  }
}
