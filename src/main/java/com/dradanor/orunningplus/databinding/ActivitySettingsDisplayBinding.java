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
  public final LinearLayout layoutStartTime;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final View lineStartTime;

  @NonNull
  public final View lineEndTime;

  @NonNull
  public final ThemeTextView tvBrightnessTitle;

  @NonNull
  public final ThemeTextView tvDashboardTitle;

  @NonNull
  public final ThemeTextView tvRaiseWristTitle;

  @NonNull
  public final ThemeTextView tvDurationTitle;

  @NonNull
  public final ThemeTextView tvStartTimeTitle;

  @NonNull
  public final ThemeTextView tvEndTimeTitle;

  @NonNull
  public final ThemeTextView tvStartTime;

  @NonNull
  public final ThemeTextView tvEndTime;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final SwitchButton switchDashboard;

  @NonNull
  public final SwitchButton switchRaiseWrist;

  @NonNull
  public final SeekBar seekBarBrightness;

  public ActivitySettingsDisplayBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout layoutStartTime,
      LinearLayout layoutEndTime,
      View lineStartTime,
      View lineEndTime,
      ThemeTextView tvBrightnessTitle,
      ThemeTextView tvDashboardTitle,
      ThemeTextView tvRaiseWristTitle,
      ThemeTextView tvDurationTitle,
      ThemeTextView tvStartTimeTitle,
      ThemeTextView tvEndTimeTitle,
      ThemeTextView tvStartTime,
      ThemeTextView tvEndTime,
      View viewBackground,
      RecyclerView rvDuration,
      SwitchButton switchDashboard,
      SwitchButton switchRaiseWrist,
      SeekBar seekBarBrightness) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.layoutStartTime = layoutStartTime;
    this.layoutEndTime = layoutEndTime;
    this.lineStartTime = lineStartTime;
    this.lineEndTime = lineEndTime;
    this.tvBrightnessTitle = tvBrightnessTitle;
    this.tvDashboardTitle = tvDashboardTitle;
    this.tvRaiseWristTitle = tvRaiseWristTitle;
    this.tvDurationTitle = tvDurationTitle;
    this.tvStartTimeTitle = tvStartTimeTitle;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.viewBackground = viewBackground;
    this.rvDuration = rvDuration;
    this.switchDashboard = switchDashboard;
    this.switchRaiseWrist = switchRaiseWrist;
    this.seekBarBrightness = seekBarBrightness;
  }
}
