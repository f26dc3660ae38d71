package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_plan_share layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPlanShareBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView tvNickName;

  @NonNull
  public final ThemeTextView tvPlanContent;

  @NonNull
  public final ThemeTextView tvPlanDate;

  @NonNull
  public final ThemeTextView tvPlanLessonsText;

  @NonNull
  public final ThemeTextView tvDistanceText;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvCalorie;

  @NonNull
  public final ThemeTextView tvCalories;

  @NonNull
  public final ThemeTextView tvCal;

  @NonNull
  public final ThemeTextView tvPlanLessons;

  @NonNull
  public final ThemeTextView tvCalUnit;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final LinearLayout llShareData;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final RelativeLayout rlImgShare;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final RecyclerView rvShareBg;

  @NonNull
  public final RecyclerView rvShareData;

  @NonNull
  public final ImageView ivShareCamera;

  public ActivityPlanShareBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvNickName,
      ThemeTextView tvPlanContent,
      ThemeTextView tvPlanDate,
      ThemeTextView tvPlanLessonsText,
      ThemeTextView tvDistanceText,
      ThemeTextView tvDistance,
      ThemeTextView tvCalorie,
      ThemeTextView tvCalories,
      ThemeTextView tvCal,
      ThemeTextView tvPlanLessons,
      ThemeTextView tvCalUnit,
      ThemeTextView tvDistanceUnit,
      LinearLayout llShareData,
      ImageView ivProfile,
      ImageView ivImgBg,
      RelativeLayout rlImgShare,
      ImageView ivShareBg,
      RecyclerView rvShareBg,
      RecyclerView rvShareData,
      ImageView ivShareCamera) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvNickName = tvNickName;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanLessonsText = tvPlanLessonsText;
    this.tvDistanceText = tvDistanceText;
    this.tvDistance = tvDistance;
    this.tvCalorie = tvCalorie;
    this.tvCalories = tvCalories;
    this.tvCal = tvCal;
    this.tvPlanLessons = tvPlanLessons;
    this.tvCalUnit = tvCalUnit;
    this.tvDistanceUnit = tvDistanceUnit;
    this.llShareData = llShareData;
    this.ivProfile = ivProfile;
    this.ivImgBg = ivImgBg;
    this.rlImgShare = rlImgShare;
    this.ivShareBg = ivShareBg;
    this.rvShareBg = rvShareBg;
    this.rvShareData = rvShareData;
    this.ivShareCamera = ivShareCamera;
  }
}
