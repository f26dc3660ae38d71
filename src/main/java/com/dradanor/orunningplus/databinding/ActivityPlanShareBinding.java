/*
 * Holds the twenty-two views of the activity_plan_share layout that code reads: the included
 * toolbar's own binding, four ImageViews, a plain View, a LinearLayout, a RelativeLayout, two
 * RecyclerViews and twelve themed text views. All are public final and set once in the
 * constructor, in the same order the subclass reads them from its mapped array. Only the toolbar
 * binding is observed; the rest are plain view references with no expressions bound to them, so
 * any text or image shown in them must be set by whoever holds this binding.
 */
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
  /**
   * Typed as the toolbar_common binding, not as a view, so it has its own dirty state that the
   * subclass keeps in step with this one.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivShareCamera;

  @NonNull
  public final View llShareContent;

  @NonNull
  public final LinearLayout llShareData;

  @NonNull
  public final RelativeLayout rlImgShare;

  /**
   * Neither RecyclerView gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvShareBg;

  @NonNull
  public final RecyclerView rvShareData;

  @NonNull
  public final ThemeTextView tvCal;

  @NonNull
  public final ThemeTextView tvCalUnit;

  @NonNull
  public final ThemeTextView tvCalorie;

  @NonNull
  public final ThemeTextView tvCalories;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceText;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final ThemeTextView tvNickName;

  @NonNull
  public final ThemeTextView tvPlanContent;

  @NonNull
  public final ThemeTextView tvPlanDate;

  @NonNull
  public final ThemeTextView tvPlanLessons;

  @NonNull
  public final ThemeTextView tvPlanLessonsText;

  public ActivityPlanShareBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ImageView ivImgBg,
      ImageView ivProfile,
      ImageView ivShareBg,
      ImageView ivShareCamera,
      View llShareContent,
      LinearLayout llShareData,
      RelativeLayout rlImgShare,
      RecyclerView rvShareBg,
      RecyclerView rvShareData,
      ThemeTextView tvCal,
      ThemeTextView tvCalUnit,
      ThemeTextView tvCalorie,
      ThemeTextView tvCalories,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceText,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvNickName,
      ThemeTextView tvPlanContent,
      ThemeTextView tvPlanDate,
      ThemeTextView tvPlanLessons,
      ThemeTextView tvPlanLessonsText) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // The toolbar binding fills local field 0, the only one reserved; its changes reach the
    // subclass's onFieldChange with that index.
    this.includeToolbar = includeToolbar;
    this.ivImgBg = ivImgBg;
    this.ivProfile = ivProfile;
    this.ivShareBg = ivShareBg;
    this.ivShareCamera = ivShareCamera;
    // Typed as a plain View, so code that needs a layout subtype must cast it itself.
    this.llShareContent = llShareContent;
    this.llShareData = llShareData;
    this.rlImgShare = rlImgShare;
    this.rvShareBg = rvShareBg;
    this.rvShareData = rvShareData;
    this.tvCal = tvCal;
    this.tvCalUnit = tvCalUnit;
    this.tvCalorie = tvCalorie;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvNickName = tvNickName;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanDate = tvPlanDate;
    this.tvPlanLessons = tvPlanLessons;
    this.tvPlanLessonsText = tvPlanLessonsText;
  }
}
