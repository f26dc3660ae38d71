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
  public final ViewReminderSimpleBinding layoutReminder;

  @NonNull
  public final ViewReminderSimpleBinding layoutRemind;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View viewToolbar;

  @NonNull
  public final View viewBackground;

  public ActivityReminderSetBinding(Object _bindingComponent, View _root,
      ViewReminderSimpleBinding layoutReminder,
      ViewReminderSimpleBinding layoutRemind,
      ThemeTextView tvSave,
      ThemeTextView tvTitle,
      ImageView ivBack,
      View viewToolbar,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.layoutReminder = layoutReminder;
    this.layoutRemind = layoutRemind;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.viewToolbar = viewToolbar;
    this.viewBackground = viewBackground;
  }
}
