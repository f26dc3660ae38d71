/*
 * Base binding for the display settings layout. It exposes the included toolbar binding, the start
 * and end time layouts with their line views and text views, the duration RecyclerView, the
 * brightness SeekBar, the dashboard and raise-wrist switches with their titles, and a background
 * view. The constructor receives all 18 in the order the subclass pulls them from slots 1 to 18,
 * stores each once, and registers one observed local field for the include. The class never reads
 * or changes the views itself.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_settings_display layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final View lineEndTime;

  @NonNull
  public final View lineStartTime;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SwitchButton switchDashboard;

  @NonNull
  public final SwitchButton switchRaiseWrist;

  @NonNull
  public final ThemeTextView tvBrightnessTitle;

  @NonNull
  public final ThemeTextView tvDashboardTitle;

  @NonNull
  public final ThemeTextView tvDurationTitle;

  @NonNull
  public final ThemeTextView tvEndTime;

  @NonNull
  public final ThemeTextView tvEndTimeTitle;

  @NonNull
  public final ThemeTextView tvRaiseWristTitle;

  @NonNull
  public final ThemeTextView tvStartTime;

  @NonNull
  public final ThemeTextView tvStartTimeTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Order matters: the subclass passes slot 1 first and slot 18 last. Same-typed neighbours such
   * as tvEndTime and tvEndTimeTitle would still compile if swapped.
   */
  public ActivitySettingsDisplayBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout layoutEndTime,
      LinearLayout layoutStartTime,
      View lineEndTime,
      View lineStartTime,
      RecyclerView rvDuration,
      SeekBar seekBarBrightness,
      SwitchButton switchDashboard,
      SwitchButton switchRaiseWrist,
      ThemeTextView tvBrightnessTitle,
      ThemeTextView tvDashboardTitle,
      ThemeTextView tvDurationTitle,
      ThemeTextView tvEndTime,
      ThemeTextView tvEndTimeTitle,
      ThemeTextView tvRaiseWristTitle,
      ThemeTextView tvStartTime,
      ThemeTextView tvStartTimeTitle,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Only the stored reference is kept here; the subclass then registers the toolbar as a
    // contained binding.
    this.includeToolbar = includeToolbar;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.lineEndTime = lineEndTime;
    this.lineStartTime = lineStartTime;
    this.rvDuration = rvDuration;
    this.seekBarBrightness = seekBarBrightness;
    this.switchDashboard = switchDashboard;
    this.switchRaiseWrist = switchRaiseWrist;
    this.tvBrightnessTitle = tvBrightnessTitle;
    this.tvDashboardTitle = tvDashboardTitle;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvRaiseWristTitle = tvRaiseWristTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.viewBackground = viewBackground;
  }
}
