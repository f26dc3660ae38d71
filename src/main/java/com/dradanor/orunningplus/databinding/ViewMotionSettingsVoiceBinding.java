/*
 * Holds the two views of view_motion_settings_voice: a LinearLayout and a ThemeTextView. The
 * subclass passes them in that order, and the constructor stores them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_motion_settings_voice layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRepeatDistance;

  @NonNull
  public final ThemeTextView tvRepeatDistance;

  /**
   * The LinearLayout comes first and the ThemeTextView second. Because their types differ, an
   * accidental swap fails to compile.
   */
  public ViewMotionSettingsVoiceBinding(Object _bindingComponent, View _root,
      LinearLayout llRepeatDistance,
      ThemeTextView tvRepeatDistance) {
    super(_bindingComponent, _root, 0);
    this.llRepeatDistance = llRepeatDistance;
    this.tvRepeatDistance = tvRepeatDistance;
  }
}
