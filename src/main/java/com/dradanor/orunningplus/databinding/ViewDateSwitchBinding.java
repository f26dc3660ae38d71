/*
 * Holds the nine views of view_date_switch: three ImageViews followed by six ThemeTextViews. The
 * subclass finds and casts them, then passes them in a fixed order, which the constructor copies
 * into the fields of the same names.
 */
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
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final ThemeTextView tvDay;

  @NonNull
  public final ThemeTextView tvLeft;

  @NonNull
  public final ThemeTextView tvMonth;

  @NonNull
  public final ThemeTextView tvRight;

  @NonNull
  public final ThemeTextView tvWeek;

  /**
   * The order is ivCalendar, ivNext, ivPrevious, then the six text views. Swapping two arguments
   * of one type, such as ivNext and ivPrevious, would compile and silently exchange those fields.
   */
  public ViewDateSwitchBinding(Object _bindingComponent, View _root,
      ImageView ivCalendar,
      ImageView ivNext,
      ImageView ivPrevious,
      ThemeTextView tvDate,
      ThemeTextView tvDay,
      ThemeTextView tvLeft,
      ThemeTextView tvMonth,
      ThemeTextView tvRight,
      ThemeTextView tvWeek) {
    // 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.ivCalendar = ivCalendar;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLeft = tvLeft;
    this.tvMonth = tvMonth;
    this.tvRight = tvRight;
    this.tvWeek = tvWeek;
  }
}
