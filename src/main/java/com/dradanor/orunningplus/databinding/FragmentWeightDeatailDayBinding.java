/*
 * Declares typed view references for a day-detail layout and fills them once from constructor
 * arguments: a date selector, a container, four relative layouts, eleven text views and a progress
 * bar. A concrete subclass supplies the views, and the base binding is told it tracks no
 * observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentWeightDeatailDayBinding extends ViewDataBinding {
  public final DateSelectView dateSelectView;

  public final LinearLayout dayContainer;

  public final RelativeLayout topLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final RelativeLayout bottomLayout;

  public final ThemeTextView titleText;

  public final ThemeTextView subtitleText;

  public final ThemeTextView valueText;

  public final ThemeTextView unitText;

  public final ThemeTextView dateText;

  public final ThemeTextView timeText;

  public final ThemeTextView minText;

  public final ThemeTextView maxText;

  public final ThemeTextView averageText;

  public final ThemeTextView changeText;

  public final ThemeTextView statusText;

  public final ProgressBar loadingProgress;

  // The same views under the names other code reads them by.
  public final LinearLayout backgroundView;

  /**
   * Arguments are bound by position, so a subclass must pass the views in exactly this order.
   * Swapping two views of the same type still compiles but puts each view under the other's field
   * name.
   */
  public FragmentWeightDeatailDayBinding(Object _bindingComponent, View _root,
      DateSelectView dateSelectView, LinearLayout dayContainer,
      RelativeLayout topLayout, RelativeLayout secondLayout,
      RelativeLayout thirdLayout, RelativeLayout bottomLayout,
      ThemeTextView titleText, ThemeTextView subtitleText,
      ThemeTextView valueText, ThemeTextView unitText,
      ThemeTextView dateText, ThemeTextView timeText,
      ThemeTextView minText, ThemeTextView maxText,
      ThemeTextView averageText, ThemeTextView changeText,
      ThemeTextView statusText, ProgressBar loadingProgress) {
    // The 0 tells ViewDataBinding there are no observable local fields to listen to.
    super(_bindingComponent, _root, 0);
    this.dateSelectView = dateSelectView;
    this.dayContainer = dayContainer;
    this.topLayout = topLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.minText = minText;
    this.maxText = maxText;
    this.averageText = averageText;
    this.changeText = changeText;
    this.statusText = statusText;
    this.loadingProgress = loadingProgress;
    // No separate view is taken for backgroundView: it is the same object as dayContainer, so a
    // change made through either field shows on that one container.
    this.backgroundView = dayContainer;
  }
}
