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
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView tvAvgBedTime;

  @NonNull
  public final ThemeTextView tvAvgSleep;

  @NonNull
  public final ThemeTextView tvDeepSleepPercent;

  @NonNull
  public final ThemeTextView tvAvgWakeTime;

  @NonNull
  public final ThemeTextView tvCaloriesCompare;

  @NonNull
  public final ImageView ivCaloriesCompare;

  @NonNull
  public final ThemeTextView tvStepCompare;

  @NonNull
  public final ImageView ivStepCompare;

  @NonNull
  public final ThemeTextView tvDistanceCompare;

  @NonNull
  public final ImageView ivDistanceCompare;

  @NonNull
  public final ScrollView svShare;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ThemeTextView tvWeeksTime;

  @NonNull
  public final ThemeTextView tvStepTotal;

  @NonNull
  public final ThemeTextView tvDistanceTotal;

  @NonNull
  public final ThemeTextView tvCaloriesTotal;

  @NonNull
  public final ThemeTextView tvSleepTitle;

  @NonNull
  public final ThemeTextView tvAvgSleepLabel;

  @NonNull
  public final ThemeTextView tvDeepSleepLabel;

  @NonNull
  public final ThemeTextView tvBedTimeLabel;

  @NonNull
  public final ThemeTextView tvWakeTimeLabel;

  @NonNull
  public final ThemeTextView tvCaloriesCompareLabel;

  @NonNull
  public final ThemeTextView tvStepCompareLabel;

  @NonNull
  public final ThemeTextView tvDistanceCompareLabel;

  @NonNull
  public final ThemeTextView tvCaloriesTotalLabel;

  @NonNull
  public final ThemeTextView tvStepTotalLabel;

  @NonNull
  public final ThemeTextView tvDistanceTotalLabel;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutCompare;

  @NonNull
  public final LinearLayout layoutTotal;

  public ActivityWeeklyNewspaperBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvAvgBedTime,
      ThemeTextView tvAvgSleep,
      ThemeTextView tvDeepSleepPercent,
      ThemeTextView tvAvgWakeTime,
      ThemeTextView tvCaloriesCompare,
      ImageView ivCaloriesCompare,
      ThemeTextView tvStepCompare,
      ImageView ivStepCompare,
      ThemeTextView tvDistanceCompare,
      ImageView ivDistanceCompare,
      ScrollView svShare,
      ImageView ivHeadPortrait,
      ImageView ivGender,
      ThemeTextView tvWeeksTime,
      ThemeTextView tvStepTotal,
      ThemeTextView tvDistanceTotal,
      ThemeTextView tvCaloriesTotal,
      ThemeTextView tvSleepTitle,
      ThemeTextView tvAvgSleepLabel,
      ThemeTextView tvDeepSleepLabel,
      ThemeTextView tvBedTimeLabel,
      ThemeTextView tvWakeTimeLabel,
      ThemeTextView tvCaloriesCompareLabel,
      ThemeTextView tvStepCompareLabel,
      ThemeTextView tvDistanceCompareLabel,
      ThemeTextView tvCaloriesTotalLabel,
      ThemeTextView tvStepTotalLabel,
      ThemeTextView tvDistanceTotalLabel,
      LinearLayout layoutHead,
      LinearLayout layoutSleep,
      LinearLayout layoutCompare,
      LinearLayout layoutTotal) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvAvgBedTime = tvAvgBedTime;
    this.tvAvgSleep = tvAvgSleep;
    this.tvDeepSleepPercent = tvDeepSleepPercent;
    this.tvAvgWakeTime = tvAvgWakeTime;
    this.tvCaloriesCompare = tvCaloriesCompare;
    this.ivCaloriesCompare = ivCaloriesCompare;
    this.tvStepCompare = tvStepCompare;
    this.ivStepCompare = ivStepCompare;
    this.tvDistanceCompare = tvDistanceCompare;
    this.ivDistanceCompare = ivDistanceCompare;
    this.svShare = svShare;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivGender = ivGender;
    this.tvWeeksTime = tvWeeksTime;
    this.tvStepTotal = tvStepTotal;
    this.tvDistanceTotal = tvDistanceTotal;
    this.tvCaloriesTotal = tvCaloriesTotal;
    this.tvSleepTitle = tvSleepTitle;
    this.tvAvgSleepLabel = tvAvgSleepLabel;
    this.tvDeepSleepLabel = tvDeepSleepLabel;
    this.tvBedTimeLabel = tvBedTimeLabel;
    this.tvWakeTimeLabel = tvWakeTimeLabel;
    this.tvCaloriesCompareLabel = tvCaloriesCompareLabel;
    this.tvStepCompareLabel = tvStepCompareLabel;
    this.tvDistanceCompareLabel = tvDistanceCompareLabel;
    this.tvCaloriesTotalLabel = tvCaloriesTotalLabel;
    this.tvStepTotalLabel = tvStepTotalLabel;
    this.tvDistanceTotalLabel = tvDistanceTotalLabel;
    this.layoutHead = layoutHead;
    this.layoutSleep = layoutSleep;
    this.layoutCompare = layoutCompare;
    this.layoutTotal = layoutTotal;
  }
}
