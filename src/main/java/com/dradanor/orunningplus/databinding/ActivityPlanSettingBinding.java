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
  public final LinearLayout planLayout;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final View toolbar;

  @NonNull
  public final ThemeTextView toolbarTitle;

  @NonNull
  public final ThemeTextView reminderLabelText;

  @NonNull
  public final ThemeTextView switchLabelText;

  @NonNull
  public final ThemeTextView planLabelText;

  @NonNull
  public final View rootBackground;

  @NonNull
  public final SwitchButton planSwitch;

  public ActivityPlanSettingBinding(Object _bindingComponent, View _root,
      LinearLayout entryLayout,
      LinearLayout planLayout,
      ImageView toolbarIcon,
      View toolbar,
      ThemeTextView toolbarTitle,
      ThemeTextView reminderLabelText,
      ThemeTextView switchLabelText,
      ThemeTextView planLabelText,
      View rootBackground,
      SwitchButton planSwitch) {
    super(_bindingComponent, _root, 0);
    this.entryLayout = entryLayout;
    this.planLayout = planLayout;
    this.toolbarIcon = toolbarIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.reminderLabelText = reminderLabelText;
    this.switchLabelText = switchLabelText;
    this.planLabelText = planLabelText;
    this.rootBackground = rootBackground;
    this.planSwitch = planSwitch;
  }
}
