/*
 * Holds the views of activity_weekly_newspaper as final public fields: a toolbar include, five
 * ImageViews, four LinearLayouts, a ScrollView and twenty-two ThemeTextViews. A subclass locates
 * every view and passes it to the single constructor, which assigns each field exactly once. The 1
 * passed to the super constructor counts the toolbar include as the only observed local field.
 * Field order follows the alphabetical order of the view ids, which is also the slot order the
 * subclass uses.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_weekly_newspaper layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWeeklyNewspaperBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view, and it is the one local field behind the 1 in the
   * super call.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * The ImageViews take slots 2 to 6 in the subclass, starting here at slot 2.
   */
  @NonNull
  public final ImageView ivCaloriesCompare;

  @NonNull
  public final ImageView ivDistanceCompare;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivStepCompare;

  /**
   * The four LinearLayouts take slots 7 to 10, starting with this one at 7.
   */
  @NonNull
  public final LinearLayout layoutCompare;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutTotal;

  /**
   * Slot 11, and the only ScrollView in the layout's mapped views.
   */
  @NonNull
  public final ScrollView svShare;

  /**
   * The ThemeTextView fields run from slot 12 here to slot 33 at tvWeeksTime, still in
   * alphabetical id order.
   */
  @NonNull
  public final ThemeTextView tvAvgBedTime;

  @NonNull
  public final ThemeTextView tvAvgSleep;

  @NonNull
  public final ThemeTextView tvAvgSleepLabel;

  @NonNull
  public final ThemeTextView tvAvgWakeTime;

  @NonNull
  public final ThemeTextView tvBedTimeLabel;

  @NonNull
  public final ThemeTextView tvCaloriesCompare;

  @NonNull
  public final ThemeTextView tvCaloriesCompareLabel;

  @NonNull
  public final ThemeTextView tvCaloriesTotal;

  @NonNull
  public final ThemeTextView tvCaloriesTotalLabel;

  @NonNull
  public final ThemeTextView tvDeepSleepLabel;

  @NonNull
  public final ThemeTextView tvDeepSleepPercent;

  @NonNull
  public final ThemeTextView tvDistanceCompare;

  @NonNull
  public final ThemeTextView tvDistanceCompareLabel;

  @NonNull
  public final ThemeTextView tvDistanceTotal;

  @NonNull
  public final ThemeTextView tvDistanceTotalLabel;

  @NonNull
  public final ThemeTextView tvSleepTitle;

  @NonNull
  public final ThemeTextView tvStepCompare;

  @NonNull
  public final ThemeTextView tvStepCompareLabel;

  @NonNull
  public final ThemeTextView tvStepTotal;

  @NonNull
  public final ThemeTextView tvStepTotalLabel;

  @NonNull
  public final ThemeTextView tvWakeTimeLabel;

  @NonNull
  public final ThemeTextView tvWeeksTime;

  /**
   * Parameters are positional: argument n comes from slot n of the subclass's bindings array,
   * counting includeToolbar as 1. For example, ivGender is the fourth and comes from slot 4, and
   * tvWeeksTime is the thirty-third and comes from slot 33. Adding or reordering a parameter means
   * changing the casts there to match.
   */
  public ActivityWeeklyNewspaperBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ImageView ivCaloriesCompare,
      ImageView ivDistanceCompare,
      ImageView ivGender,
      ImageView ivHeadPortrait,
      ImageView ivStepCompare,
      LinearLayout layoutCompare,
      LinearLayout layoutHead,
      LinearLayout layoutSleep,
      LinearLayout layoutTotal,
      ScrollView svShare,
      ThemeTextView tvAvgBedTime,
      ThemeTextView tvAvgSleep,
      ThemeTextView tvAvgSleepLabel,
      ThemeTextView tvAvgWakeTime,
      ThemeTextView tvBedTimeLabel,
      ThemeTextView tvCaloriesCompare,
      ThemeTextView tvCaloriesCompareLabel,
      ThemeTextView tvCaloriesTotal,
      ThemeTextView tvCaloriesTotalLabel,
      ThemeTextView tvDeepSleepLabel,
      ThemeTextView tvDeepSleepPercent,
      ThemeTextView tvDistanceCompare,
      ThemeTextView tvDistanceCompareLabel,
      ThemeTextView tvDistanceTotal,
      ThemeTextView tvDistanceTotalLabel,
      ThemeTextView tvSleepTitle,
      ThemeTextView tvStepCompare,
      ThemeTextView tvStepCompareLabel,
      ThemeTextView tvStepTotal,
      ThemeTextView tvStepTotalLabel,
      ThemeTextView tvWakeTimeLabel,
      ThemeTextView tvWeeksTime) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Being final, each field must be assigned here exactly once, or the class does not compile.
    this.includeToolbar = includeToolbar;
    this.ivCaloriesCompare = ivCaloriesCompare;
    this.ivDistanceCompare = ivDistanceCompare;
    this.ivGender = ivGender;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivStepCompare = ivStepCompare;
    this.layoutCompare = layoutCompare;
    this.layoutHead = layoutHead;
    this.layoutSleep = layoutSleep;
    this.layoutTotal = layoutTotal;
    this.svShare = svShare;
    this.tvAvgBedTime = tvAvgBedTime;
    this.tvAvgSleep = tvAvgSleep;
    this.tvAvgSleepLabel = tvAvgSleepLabel;
    this.tvAvgWakeTime = tvAvgWakeTime;
    this.tvBedTimeLabel = tvBedTimeLabel;
    this.tvCaloriesCompare = tvCaloriesCompare;
    this.tvCaloriesCompareLabel = tvCaloriesCompareLabel;
    this.tvCaloriesTotal = tvCaloriesTotal;
    this.tvCaloriesTotalLabel = tvCaloriesTotalLabel;
    this.tvDeepSleepLabel = tvDeepSleepLabel;
    this.tvDeepSleepPercent = tvDeepSleepPercent;
    this.tvDistanceCompare = tvDistanceCompare;
    this.tvDistanceCompareLabel = tvDistanceCompareLabel;
    this.tvDistanceTotal = tvDistanceTotal;
    this.tvDistanceTotalLabel = tvDistanceTotalLabel;
    this.tvSleepTitle = tvSleepTitle;
    this.tvStepCompare = tvStepCompare;
    this.tvStepCompareLabel = tvStepCompareLabel;
    this.tvStepTotal = tvStepTotal;
    this.tvStepTotalLabel = tvStepTotalLabel;
    this.tvWakeTimeLabel = tvWakeTimeLabel;
    this.tvWeeksTime = tvWeeksTime;
  }
}
