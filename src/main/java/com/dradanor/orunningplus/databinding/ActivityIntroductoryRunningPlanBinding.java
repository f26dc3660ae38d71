package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_introductory_running_plan layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityIntroductoryRunningPlanBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvLastWeekDistance;

  @NonNull
  public final ThemeTextView tvLastWeekDuration;

  @NonNull
  public final ThemeTextView tvLastWeekUnit;

  @NonNull
  public final ThemeTextView tvLastWeekCalories;

  @NonNull
  public final ThemeTextView tvPlanDistance;

  @NonNull
  public final ThemeTextView tvPlanDuration;

  @NonNull
  public final ThemeTextView tvPlanUnit;

  @NonNull
  public final ThemeTextView tvPlanCalories;

  @NonNull
  public final ProgressBar pbPlan;

  @NonNull
  public final ThemeTextView tvPlanPercent;

  @NonNull
  public final ThemeTextView tvPlanContent;

  @NonNull
  public final ThemeTextView tvWeekOneCount;

  @NonNull
  public final ProgressBar pbWeekOne;

  @NonNull
  public final ProgressBar pbWeekTwo;

  @NonNull
  public final ProgressBar pbWeekThree;

  @NonNull
  public final ProgressBar pbWeekFour;

  @NonNull
  public final ThemeTextView tvWeekTwoCount;

  @NonNull
  public final ThemeTextView tvWeekThreeCount;

  @NonNull
  public final ThemeTextView tvWeekFourCount;

  @NonNull
  public final ThemeTextView tvPlanDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final View viewToolbar;

  @NonNull
  public final ThemeTextView tvToolbarTitle;

  @NonNull
  public final ThemeTextView tvPlanDistanceLabel;

  @NonNull
  public final ThemeTextView tvPlanDurationLabel;

  @NonNull
  public final ThemeTextView tvPlanDurationUnit;

  @NonNull
  public final ThemeTextView tvPlanCaloriesLabel;

  @NonNull
  public final ThemeTextView tvWeekOneTitle;

  @NonNull
  public final ThemeTextView tvWeekOneUnit;

  @NonNull
  public final ThemeTextView tvWeekTwoTitle;

  @NonNull
  public final ThemeTextView tvWeekTwoUnit;

  @NonNull
  public final ThemeTextView tvWeekThreeTitle;

  @NonNull
  public final ThemeTextView tvWeekThreeUnit;

  @NonNull
  public final ThemeTextView tvWeekFourTitle;

  @NonNull
  public final ThemeTextView tvWeekFourUnit;

  @NonNull
  public final ThemeTextView tvWeekFooter;

  @NonNull
  public final ThemeTextView tvPlanTitle;

  @NonNull
  public final ThemeTextView tvPlanCaloriesUnit;

  @NonNull
  public final ThemeTextView tvLastWeekTitle;

  @NonNull
  public final ThemeTextView tvLastWeekDistanceLabel;

  @NonNull
  public final ThemeTextView tvLastWeekDurationLabel;

  @NonNull
  public final ThemeTextView tvLastWeekCaloriesLabel;

  @NonNull
  public final ThemeTextView tvLastWeekDurationUnit;

  @NonNull
  public final ThemeTextView tvLastWeekCaloriesUnit;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final View viewCardTwo;

  @NonNull
  public final View viewCardOne;

  public ActivityIntroductoryRunningPlanBinding(Object _bindingComponent, View _root,
      ThemeTextView tvLastWeekDistance,
      ThemeTextView tvLastWeekDuration,
      ThemeTextView tvLastWeekUnit,
      ThemeTextView tvLastWeekCalories,
      ThemeTextView tvPlanDistance,
      ThemeTextView tvPlanDuration,
      ThemeTextView tvPlanUnit,
      ThemeTextView tvPlanCalories,
      ProgressBar pbPlan,
      ThemeTextView tvPlanPercent,
      ThemeTextView tvPlanContent,
      ThemeTextView tvWeekOneCount,
      ProgressBar pbWeekOne,
      ProgressBar pbWeekTwo,
      ProgressBar pbWeekThree,
      ProgressBar pbWeekFour,
      ThemeTextView tvWeekTwoCount,
      ThemeTextView tvWeekThreeCount,
      ThemeTextView tvWeekFourCount,
      ThemeTextView tvPlanDate,
      ImageView ivBack,
      ImageView ivMenu,
      View viewToolbar,
      ThemeTextView tvToolbarTitle,
      ThemeTextView tvPlanDistanceLabel,
      ThemeTextView tvPlanDurationLabel,
      ThemeTextView tvPlanDurationUnit,
      ThemeTextView tvPlanCaloriesLabel,
      ThemeTextView tvWeekOneTitle,
      ThemeTextView tvWeekOneUnit,
      ThemeTextView tvWeekTwoTitle,
      ThemeTextView tvWeekTwoUnit,
      ThemeTextView tvWeekThreeTitle,
      ThemeTextView tvWeekThreeUnit,
      ThemeTextView tvWeekFourTitle,
      ThemeTextView tvWeekFourUnit,
      ThemeTextView tvWeekFooter,
      ThemeTextView tvPlanTitle,
      ThemeTextView tvPlanCaloriesUnit,
      ThemeTextView tvLastWeekTitle,
      ThemeTextView tvLastWeekDistanceLabel,
      ThemeTextView tvLastWeekDurationLabel,
      ThemeTextView tvLastWeekCaloriesLabel,
      ThemeTextView tvLastWeekDurationUnit,
      ThemeTextView tvLastWeekCaloriesUnit,
      LinearLayout layoutBackground,
      View viewCardTwo,
      View viewCardOne) {
    super(_bindingComponent, _root, 0);
    this.tvLastWeekDistance = tvLastWeekDistance;
    this.tvLastWeekDuration = tvLastWeekDuration;
    this.tvLastWeekUnit = tvLastWeekUnit;
    this.tvLastWeekCalories = tvLastWeekCalories;
    this.tvPlanDistance = tvPlanDistance;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanUnit = tvPlanUnit;
    this.tvPlanCalories = tvPlanCalories;
    this.pbPlan = pbPlan;
    this.tvPlanPercent = tvPlanPercent;
    this.tvPlanContent = tvPlanContent;
    this.tvWeekOneCount = tvWeekOneCount;
    this.pbWeekOne = pbWeekOne;
    this.pbWeekTwo = pbWeekTwo;
    this.pbWeekThree = pbWeekThree;
    this.pbWeekFour = pbWeekFour;
    this.tvWeekTwoCount = tvWeekTwoCount;
    this.tvWeekThreeCount = tvWeekThreeCount;
    this.tvWeekFourCount = tvWeekFourCount;
    this.tvPlanDate = tvPlanDate;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.viewToolbar = viewToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvPlanDistanceLabel = tvPlanDistanceLabel;
    this.tvPlanDurationLabel = tvPlanDurationLabel;
    this.tvPlanDurationUnit = tvPlanDurationUnit;
    this.tvPlanCaloriesLabel = tvPlanCaloriesLabel;
    this.tvWeekOneTitle = tvWeekOneTitle;
    this.tvWeekOneUnit = tvWeekOneUnit;
    this.tvWeekTwoTitle = tvWeekTwoTitle;
    this.tvWeekTwoUnit = tvWeekTwoUnit;
    this.tvWeekThreeTitle = tvWeekThreeTitle;
    this.tvWeekThreeUnit = tvWeekThreeUnit;
    this.tvWeekFourTitle = tvWeekFourTitle;
    this.tvWeekFourUnit = tvWeekFourUnit;
    this.tvWeekFooter = tvWeekFooter;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanCaloriesUnit = tvPlanCaloriesUnit;
    this.tvLastWeekTitle = tvLastWeekTitle;
    this.tvLastWeekDistanceLabel = tvLastWeekDistanceLabel;
    this.tvLastWeekDurationLabel = tvLastWeekDurationLabel;
    this.tvLastWeekCaloriesLabel = tvLastWeekCaloriesLabel;
    this.tvLastWeekDurationUnit = tvLastWeekDurationUnit;
    this.tvLastWeekCaloriesUnit = tvLastWeekCaloriesUnit;
    this.layoutBackground = layoutBackground;
    this.viewCardTwo = viewCardTwo;
    this.viewCardOne = viewCardOne;
  }
}
