/*
 * Holds only three child bindings, one for each included layout, and no plain views. A subclass
 * builds the three child bindings and passes them in the order toolbar, goal, voice.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_motion_settings layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityMotionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Each field is a child binding, so the views of the included layouts are reached through these
   * objects.
   */
  @NonNull
  public final ViewMotionSettingsGoalBinding layoutGoal;

  @NonNull
  public final ViewMotionSettingsVoiceBinding layoutVoiceBroadcast;

  public ActivityMotionSettingsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      ViewMotionSettingsGoalBinding layoutGoal,
      ViewMotionSettingsVoiceBinding layoutVoiceBroadcast) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 3);
    // The fields match local field ids 0, 1 and 2, which the subclass uses as dirty bits.
    this.toolbar = toolbar;
    this.layoutGoal = layoutGoal;
    this.layoutVoiceBroadcast = layoutVoiceBroadcast;
  }
}
