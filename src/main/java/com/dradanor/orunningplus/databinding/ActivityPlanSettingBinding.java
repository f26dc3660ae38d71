/*
 * Keeps the ten views of the activity_plan_setting layout that code reads as public final fields:
 * two LinearLayout rows, a SwitchButton, four themed text views, a background view, and a toolbar
 * view with its ImageView. The constructor only copies its arguments, in the order the subclass
 * casts them from its mapped array, so swapping two parameters of the same type would silently
 * swap the fields.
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
 * Views of the activity_plan_setting layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPlanSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final ThemeTextView planLabelText;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final SwitchButton planSwitch;

  @NonNull
  public final ThemeTextView reminderLabelText;

  @NonNull
  public final View rootBackground;

  @NonNull
  public final ThemeTextView switchLabelText;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final ThemeTextView toolbarTitle;

  public ActivityPlanSettingBinding(Object _bindingComponent, View _root,
      LinearLayout entryLayout,
      ThemeTextView planLabelText,
      LinearLayout planLayout,
      SwitchButton planSwitch,
      ThemeTextView reminderLabelText,
      View rootBackground,
      ThemeTextView switchLabelText,
      View toolbar,
      ImageView toolbarIcon,
      ThemeTextView toolbarTitle) {
    // Zero local fields: the layout has nothing observed, so no change ever triggers a rebind from
    // here.
    super(_bindingComponent, _root, 0);
    this.entryLayout = entryLayout;
    this.planLabelText = planLabelText;
    this.planLayout = planLayout;
    this.planSwitch = planSwitch;
    this.reminderLabelText = reminderLabelText;
    this.rootBackground = rootBackground;
    this.switchLabelText = switchLabelText;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }
}
