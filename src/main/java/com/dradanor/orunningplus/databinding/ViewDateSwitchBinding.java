package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_date_switch layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewDateSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvWeek;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final ThemeTextView tvDay;

  @NonNull
  public final ThemeTextView tvLeft;

  @NonNull
  public final ThemeTextView tvRight;

  public ViewDateSwitchBinding(Object _bindingComponent, View _root,
      ThemeTextView tvWeek,
      ImageView ivNext,
      ImageView ivPrevious,
      ImageView ivCalendar,
      ThemeTextView tvDate,
      ThemeTextView tvDay,
      ThemeTextView tvLeft,
      ThemeTextView tvRight) {
    super(_bindingComponent, _root, 0);
    this.tvWeek = tvWeek;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivCalendar = ivCalendar;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
