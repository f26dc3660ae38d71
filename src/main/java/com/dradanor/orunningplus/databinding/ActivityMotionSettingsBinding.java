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
  public final ViewMotionSettingsVoiceBinding layoutVoiceBroadcast;

  public ActivityMotionSettingsBinding(Object _bindingComponent, View _root,
      ViewMotionSettingsVoiceBinding layoutVoiceBroadcast) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.layoutVoiceBroadcast = layoutVoiceBroadcast;
  }
}
