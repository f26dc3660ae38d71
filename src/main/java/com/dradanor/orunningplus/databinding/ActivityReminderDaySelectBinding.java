/*
 * Declares the final view handles of the activity_reminder_day_select layout: the nested toolbar
 * binding, a background view, three option views and three ThemeTextViews. The constructor stores
 * them once, in the slot order ActivityReminderDaySelectBindingImpl uses when it casts its mapped
 * array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_reminder_day_select layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityReminderDaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View optionFirst;

  @NonNull
  public final View optionSecond;

  @NonNull
  public final View optionThird;

  @NonNull
  public final ThemeTextView textFirst;

  @NonNull
  public final ThemeTextView textSecond;

  @NonNull
  public final ThemeTextView textThird;

  /**
   * Arguments follow slot order: the toolbar from slot 1, then backgroundView through textThird
   * from slots 2 to 8. Four of them share the type View, so reordering would compile yet swap
   * views.
   */
  public ActivityReminderDaySelectBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View backgroundView,
      View optionFirst,
      View optionSecond,
      View optionThird,
      ThemeTextView textFirst,
      ThemeTextView textSecond,
      ThemeTextView textThird) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.backgroundView = backgroundView;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.optionThird = optionThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
