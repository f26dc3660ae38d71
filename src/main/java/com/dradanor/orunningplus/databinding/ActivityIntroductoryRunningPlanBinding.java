/*
 * Holds the views of activity_introductory_running_plan as public final fields for the code that
 * fills the screen. These are a toolbar with back and menu icons, a plan card with its progress
 * bar and distance, duration and calorie values, a last-week card, and four per-week rows, each
 * with a progress bar and a count. Each field is set once in the constructor. Fields and
 * parameters are both sorted by name, and the subclass's slot numbers mirror that order.
 */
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
  /**
   * ivBack and ivMenu are typed ImageView, so the subclass casts fail if the layout holds another
   * widget class under those ids.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * pbPlan is the plan's progress bar. The week bars below follow name order (Four, One, Three,
   * Two), not week order, so match them by name rather than by position.
   */
  @NonNull
  public final ProgressBar pbPlan;

  @NonNull
  public final ProgressBar pbWeekFour;

  @NonNull
  public final ProgressBar pbWeekOne;

  @NonNull
  public final ProgressBar pbWeekThree;

  @NonNull
  public final ProgressBar pbWeekTwo;

  /**
   * Last-week group: value, label and unit views for calories, distance and duration, plus a
   * title. There is no tvLastWeekDistanceUnit or tvLastWeekCaloriesLabel pairing beyond what is
   * listed, and tvLastWeekUnit is the only other unit view in the group.
   */
  @NonNull
  public final ThemeTextView tvLastWeekCalories;

  @NonNull
  public final ThemeTextView tvLastWeekCaloriesLabel;

  @NonNull
  public final ThemeTextView tvLastWeekCaloriesUnit;

  @NonNull
  public final ThemeTextView tvLastWeekDistance;

  @NonNull
  public final ThemeTextView tvLastWeekDistanceLabel;

  @NonNull
  public final ThemeTextView tvLastWeekDuration;

  @NonNull
  public final ThemeTextView tvLastWeekDurationLabel;

  @NonNull
  public final ThemeTextView tvLastWeekDurationUnit;

  @NonNull
  public final ThemeTextView tvLastWeekTitle;

  @NonNull
  public final ThemeTextView tvLastWeekUnit;

  /**
   * Plan group: the same value, label and unit pattern as the last-week views, plus content, date,
   * percent and title views. As in that group, distance has no unit field of its own besides
   * tvPlanUnit.
   */
  @NonNull
  public final ThemeTextView tvPlanCalories;

  @NonNull
  public final ThemeTextView tvPlanCaloriesLabel;

  @NonNull
  public final ThemeTextView tvPlanCaloriesUnit;

  @NonNull
  public final ThemeTextView tvPlanContent;

  @NonNull
  public final ThemeTextView tvPlanDate;

  @NonNull
  public final ThemeTextView tvPlanDistance;

  @NonNull
  public final ThemeTextView tvPlanDistanceLabel;

  @NonNull
  public final ThemeTextView tvPlanDuration;

  @NonNull
  public final ThemeTextView tvPlanDurationLabel;

  @NonNull
  public final ThemeTextView tvPlanDurationUnit;

  @NonNull
  public final ThemeTextView tvPlanPercent;

  @NonNull
  public final ThemeTextView tvPlanTitle;

  @NonNull
  public final ThemeTextView tvPlanUnit;

  @NonNull
  public final ThemeTextView tvToolbarTitle;

  /**
   * tvWeekFooter sorts ahead of the per-week views. Those run Four, One, Three, Two, with a count,
   * title and unit each, matching the order of the progress bars above.
   */
  @NonNull
  public final ThemeTextView tvWeekFooter;

  @NonNull
  public final ThemeTextView tvWeekFourCount;

  @NonNull
  public final ThemeTextView tvWeekFourTitle;

  @NonNull
  public final ThemeTextView tvWeekFourUnit;

  @NonNull
  public final ThemeTextView tvWeekOneCount;

  @NonNull
  public final ThemeTextView tvWeekOneTitle;

  @NonNull
  public final ThemeTextView tvWeekOneUnit;

  @NonNull
  public final ThemeTextView tvWeekThreeCount;

  @NonNull
  public final ThemeTextView tvWeekThreeTitle;

  @NonNull
  public final ThemeTextView tvWeekThreeUnit;

  @NonNull
  public final ThemeTextView tvWeekTwoCount;

  @NonNull
  public final ThemeTextView tvWeekTwoTitle;

  @NonNull
  public final ThemeTextView tvWeekTwoUnit;

  /**
   * The two cards and the toolbar are plain View fields, so the cast in the subclass accepts any
   * view class under those ids.
   */
  @NonNull
  public final View viewCardOne;

  @NonNull
  public final View viewCardTwo;

  @NonNull
  public final View viewToolbar;

  /**
   * 48 views are passed positionally after the root. With so many ThemeTextView parameters of the
   * same type, a swap compiles but binds the wrong view, so the order must stay exactly that of
   * the fields.
   */
  public ActivityIntroductoryRunningPlanBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ImageView ivMenu,
      LinearLayout layoutBackground,
      ProgressBar pbPlan,
      ProgressBar pbWeekFour,
      ProgressBar pbWeekOne,
      ProgressBar pbWeekThree,
      ProgressBar pbWeekTwo,
      ThemeTextView tvLastWeekCalories,
      ThemeTextView tvLastWeekCaloriesLabel,
      ThemeTextView tvLastWeekCaloriesUnit,
      ThemeTextView tvLastWeekDistance,
      ThemeTextView tvLastWeekDistanceLabel,
      ThemeTextView tvLastWeekDuration,
      ThemeTextView tvLastWeekDurationLabel,
      ThemeTextView tvLastWeekDurationUnit,
      ThemeTextView tvLastWeekTitle,
      ThemeTextView tvLastWeekUnit,
      ThemeTextView tvPlanCalories,
      ThemeTextView tvPlanCaloriesLabel,
      ThemeTextView tvPlanCaloriesUnit,
      ThemeTextView tvPlanContent,
      ThemeTextView tvPlanDate,
      ThemeTextView tvPlanDistance,
      ThemeTextView tvPlanDistanceLabel,
      ThemeTextView tvPlanDuration,
      ThemeTextView tvPlanDurationLabel,
      ThemeTextView tvPlanDurationUnit,
      ThemeTextView tvPlanPercent,
      ThemeTextView tvPlanTitle,
      ThemeTextView tvPlanUnit,
      ThemeTextView tvToolbarTitle,
      ThemeTextView tvWeekFooter,
      ThemeTextView tvWeekFourCount,
      ThemeTextView tvWeekFourTitle,
      ThemeTextView tvWeekFourUnit,
      ThemeTextView tvWeekOneCount,
      ThemeTextView tvWeekOneTitle,
      ThemeTextView tvWeekOneUnit,
      ThemeTextView tvWeekThreeCount,
      ThemeTextView tvWeekThreeTitle,
      ThemeTextView tvWeekThreeUnit,
      ThemeTextView tvWeekTwoCount,
      ThemeTextView tvWeekTwoTitle,
      ThemeTextView tvWeekTwoUnit,
      View viewCardOne,
      View viewCardTwo,
      View viewToolbar) {
    // Passes 0 observed fields: the layout has no includes or observed data, so no change
    // callbacks are expected.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutBackground = layoutBackground;
    this.pbPlan = pbPlan;
    this.pbWeekFour = pbWeekFour;
    this.pbWeekOne = pbWeekOne;
    this.pbWeekThree = pbWeekThree;
    this.pbWeekTwo = pbWeekTwo;
    this.tvLastWeekCalories = tvLastWeekCalories;
    this.tvLastWeekCaloriesLabel = tvLastWeekCaloriesLabel;
    this.tvLastWeekCaloriesUnit = tvLastWeekCaloriesUnit;
    this.tvLastWeekDistance = tvLastWeekDistance;
    this.tvLastWeekDistanceLabel = tvLastWeekDistanceLabel;
    this.tvLastWeekDuration = tvLastWeekDuration;
    this.tvLastWeekDurationLabel = tvLastWeekDurationLabel;
    this.tvLastWeekDurationUnit = tvLastWeekDurationUnit;
    this.tvLastWeekTitle = tvLastWeekTitle;
    this.tvLastWeekUnit = tvLastWeekUnit;
    this.tvPlanCalories = tvPlanCalories;
    this.tvPlanCaloriesLabel = tvPlanCaloriesLabel;
    this.tvPlanCaloriesUnit = tvPlanCaloriesUnit;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanDistance = tvPlanDistance;
    this.tvPlanDistanceLabel = tvPlanDistanceLabel;
    this.tvPlanDuration = tvPlanDuration;
    this.tvPlanDurationLabel = tvPlanDurationLabel;
    this.tvPlanDurationUnit = tvPlanDurationUnit;
    this.tvPlanPercent = tvPlanPercent;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanUnit = tvPlanUnit;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWeekFooter = tvWeekFooter;
    this.tvWeekFourCount = tvWeekFourCount;
    this.tvWeekFourTitle = tvWeekFourTitle;
    this.tvWeekFourUnit = tvWeekFourUnit;
    this.tvWeekOneCount = tvWeekOneCount;
    this.tvWeekOneTitle = tvWeekOneTitle;
    this.tvWeekOneUnit = tvWeekOneUnit;
    this.tvWeekThreeCount = tvWeekThreeCount;
    this.tvWeekThreeTitle = tvWeekThreeTitle;
    this.tvWeekThreeUnit = tvWeekThreeUnit;
    this.tvWeekTwoCount = tvWeekTwoCount;
    this.tvWeekTwoTitle = tvWeekTwoTitle;
    this.tvWeekTwoUnit = tvWeekTwoUnit;
    this.viewCardOne = viewCardOne;
    this.viewCardTwo = viewCardTwo;
    this.viewToolbar = viewToolbar;
  }
}
