/*
 * Holds the ten views of the activity_plan_reminders layout that code reads as public final
 * fields: a SwitchButton, a LinearLayout row, five themed text views, two plain views and an
 * ImageView. They are set once in the constructor, in the same order the subclass casts them from
 * its mapped array, so two swapped parameters of the same type would swap the fields without any
 * error.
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
 * Views of the activity_plan_reminders layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPlanRemindersBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView actionText;

  @NonNull
  public final SwitchButton reminderSwitch;

  @NonNull
  public final LinearLayout reminderTimeLayout;

  @NonNull
  public final ThemeTextView reminderTimeText;

  @NonNull
  public final View rootBackground;

  @NonNull
  public final ThemeTextView switchLabelText;

  @NonNull
  public final ThemeTextView timeLabelText;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final ThemeTextView toolbarTitle;

  public ActivityPlanRemindersBinding(Object _bindingComponent, View _root,
      ThemeTextView actionText,
      SwitchButton reminderSwitch,
      LinearLayout reminderTimeLayout,
      ThemeTextView reminderTimeText,
      View rootBackground,
      ThemeTextView switchLabelText,
      ThemeTextView timeLabelText,
      View toolbar,
      ImageView toolbarIcon,
      ThemeTextView toolbarTitle) {
    // Zero local fields: nothing in this layout is observed, so the subclass's onFieldChange never
    // has a field to react to.
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.reminderSwitch = reminderSwitch;
    this.reminderTimeLayout = reminderTimeLayout;
    this.reminderTimeText = reminderTimeText;
    this.rootBackground = rootBackground;
    this.switchLabelText = switchLabelText;
    this.timeLabelText = timeLabelText;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }
}
