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
  public final View toolbar;

  @NonNull
  public final ThemeTextView toolbarTitle;

  @NonNull
  public final ThemeTextView actionText;

  @NonNull
  public final ThemeTextView timeLabelText;

  @NonNull
  public final ThemeTextView switchLabelText;

  @NonNull
  public final ThemeTextView reminderTimeText;

  @NonNull
  public final View rootBackground;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final LinearLayout reminderTimeLayout;

  @NonNull
  public final SwitchButton reminderSwitch;

  public ActivityPlanRemindersBinding(Object _bindingComponent, View _root,
      View toolbar,
      ThemeTextView toolbarTitle,
      ThemeTextView actionText,
      ThemeTextView timeLabelText,
      ThemeTextView switchLabelText,
      ThemeTextView reminderTimeText,
      View rootBackground,
      ImageView toolbarIcon,
      LinearLayout reminderTimeLayout,
      SwitchButton reminderSwitch) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.actionText = actionText;
    this.timeLabelText = timeLabelText;
    this.switchLabelText = switchLabelText;
    this.reminderTimeText = reminderTimeText;
    this.rootBackground = rootBackground;
    this.toolbarIcon = toolbarIcon;
    this.reminderTimeLayout = reminderTimeLayout;
    this.reminderSwitch = reminderSwitch;
  }
}
