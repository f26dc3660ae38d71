/*
 * Holds the two views of view_motion_settings_goal: a LinearLayout and a ThemeTextView. The
 * subclass passes them in that order, and the constructor stores them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_motion_settings_goal layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoalDistance;

  @NonNull
  public final ThemeTextView tvGoalDistance;

  /**
   * The first argument must be the LinearLayout and the second the ThemeTextView. Their types
   * differ, so a swap would not compile.
   */
  public ViewMotionSettingsGoalBinding(Object _bindingComponent, View _root,
      LinearLayout llGoalDistance,
      ThemeTextView tvGoalDistance) {
    super(_bindingComponent, _root, 0);
    this.llGoalDistance = llGoalDistance;
    this.tvGoalDistance = tvGoalDistance;
  }
}
