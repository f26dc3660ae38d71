package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the view_reminder_simple layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewReminderSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvInterval;

  @NonNull
  public final ThemeTextView tvStartTime;

  @NonNull
  public final ThemeTextView tvEndTime;

  @NonNull
  public final SwitchButton switchRemind;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ThemeTextView tvSedentaryTip;

  @NonNull
  public final ThemeTextView tvDisturbTip;

  @NonNull
  public final ThemeTextView tvRemindTitle;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final ThemeTextView tvIntervalLabel;

  @NonNull
  public final ThemeTextView tvStartLabel;

  @NonNull
  public final ThemeTextView tvEndLabel;

  @NonNull
  public final ThemeTextView tvTime;

  @NonNull
  public final ThemeTextView tvDownTimer;

  @NonNull
  public final ThemeTextView tvDesType;

  @NonNull
  public final LinearLayout llBg;

  public ViewReminderSimpleBinding(Object _bindingComponent, View _root,
      ThemeTextView tvInterval,
      ThemeTextView tvStartTime,
      ThemeTextView tvEndTime,
      SwitchButton switchRemind,
      LinearLayout layoutInterval,
      LinearLayout layoutContent,
      LinearLayout layoutEmpty,
      ThemeTextView tvSedentaryTip,
      ThemeTextView tvDisturbTip,
      ThemeTextView tvRemindTitle,
      LinearLayout layoutEndTime,
      LinearLayout layoutStartTime,
      ThemeTextView tvIntervalLabel,
      ThemeTextView tvStartLabel,
      ThemeTextView tvEndLabel,
      ThemeTextView tvTime,
      ThemeTextView tvDownTimer,
      ThemeTextView tvDesType,
      LinearLayout llBg) {
    super(_bindingComponent, _root, 0);
    this.tvInterval = tvInterval;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.switchRemind = switchRemind;
    this.layoutInterval = layoutInterval;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.tvSedentaryTip = tvSedentaryTip;
    this.tvDisturbTip = tvDisturbTip;
    this.tvRemindTitle = tvRemindTitle;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.tvIntervalLabel = tvIntervalLabel;
    this.tvStartLabel = tvStartLabel;
    this.tvEndLabel = tvEndLabel;
    this.tvTime = tvTime;
    this.tvDownTimer = tvDownTimer;
    this.tvDesType = tvDesType;
    this.llBg = llBg;
  }
}
