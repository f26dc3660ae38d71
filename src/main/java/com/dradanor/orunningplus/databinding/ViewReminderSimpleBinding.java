/*
 * Holds nineteen views of the reminder layout as public final fields, so callers reach them
 * directly without looking them up by id. The subclass finds each view, casts it to the declared
 * type and passes it to the constructor. The constructor only stores the views; nothing here reads
 * or changes one. Because no field is observed, the base class is told there are no local fields
 * to watch.
 */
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
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SwitchButton switchRemind;

  @NonNull
  public final ThemeTextView tvDesType;

  @NonNull
  public final ThemeTextView tvDisturbTip;

  @NonNull
  public final ThemeTextView tvDownTimer;

  @NonNull
  public final ThemeTextView tvEndLabel;

  @NonNull
  public final ThemeTextView tvEndTime;

  @NonNull
  public final ThemeTextView tvInterval;

  @NonNull
  public final ThemeTextView tvIntervalLabel;

  @NonNull
  public final ThemeTextView tvRemindTitle;

  @NonNull
  public final ThemeTextView tvSedentaryTip;

  @NonNull
  public final ThemeTextView tvStartLabel;

  @NonNull
  public final ThemeTextView tvStartTime;

  @NonNull
  public final ThemeTextView tvTime;

  /**
   * Parameters come in the same order as the fields, and the subclass fills them from its mapped
   * slots 1 through 19 in that order. Swapping two arguments of the same type still compiles but
   * puts the wrong view behind a name, for example tvStartTime and tvEndTime.
   */
  public ViewReminderSimpleBinding(Object _bindingComponent, View _root,
      LinearLayout layoutContent,
      LinearLayout layoutEmpty,
      LinearLayout layoutEndTime,
      LinearLayout layoutInterval,
      LinearLayout layoutStartTime,
      LinearLayout llBg,
      SwitchButton switchRemind,
      ThemeTextView tvDesType,
      ThemeTextView tvDisturbTip,
      ThemeTextView tvDownTimer,
      ThemeTextView tvEndLabel,
      ThemeTextView tvEndTime,
      ThemeTextView tvInterval,
      ThemeTextView tvIntervalLabel,
      ThemeTextView tvRemindTitle,
      ThemeTextView tvSedentaryTip,
      ThemeTextView tvStartLabel,
      ThemeTextView tvStartTime,
      ThemeTextView tvTime) {
    // The 0 is the count of observed local fields, which matches onFieldChange in the subclass
    // never asking for a rebind.
    super(_bindingComponent, _root, 0);
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutEndTime = layoutEndTime;
    this.layoutInterval = layoutInterval;
    this.layoutStartTime = layoutStartTime;
    this.llBg = llBg;
    this.switchRemind = switchRemind;
    this.tvDesType = tvDesType;
    this.tvDisturbTip = tvDisturbTip;
    this.tvDownTimer = tvDownTimer;
    this.tvEndLabel = tvEndLabel;
    this.tvEndTime = tvEndTime;
    this.tvInterval = tvInterval;
    this.tvIntervalLabel = tvIntervalLabel;
    this.tvRemindTitle = tvRemindTitle;
    this.tvSedentaryTip = tvSedentaryTip;
    this.tvStartLabel = tvStartLabel;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }
}
