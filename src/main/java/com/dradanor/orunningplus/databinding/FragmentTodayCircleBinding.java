/*
 * Carries the thirty-nine views of the fragment_today_circle layout as final public fields set
 * once by the constructor. Seventeen are ProgressCircle widgets. The rest are a SmartRefreshLayout
 * with its ClassicsHeader, a DateSelectView, a SuperBanner, five ImageViews, three ThemeTextViews,
 * LinearLayout containers, plain Views, and the fields a, d and B. Callers read the fields
 * directly; no data is bound to the views and nothing is tracked for change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the fragment_today_circle layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentTodayCircleBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final SuperBanner bannerView;

  @NonNull
  public final ProgressCircle calorieCircle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final ProgressCircle distanceCircle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressCircle heartCircle;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final ImageView ivMeasure;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSportIcon;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llWomensHealth;

  @NonNull
  public final ProgressCircle pcBloodGlucose;

  @NonNull
  public final ProgressCircle pcBloodOxygen;

  @NonNull
  public final ProgressCircle pcBloodPressure;

  @NonNull
  public final ProgressCircle pcBodyComposition;

  /**
   * Typed as View, not ProgressCircle like the other pc fields, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View pcCalories;

  @NonNull
  public final ProgressCircle pcDistance;

  @NonNull
  public final ProgressCircle pcEcg;

  /**
   * Also typed as View, so it has the same limit as pcCalories.
   */
  @NonNull
  public final View pcExtra;

  @NonNull
  public final ProgressCircle pcHeartRate;

  @NonNull
  public final ProgressCircle pcPressure;

  @NonNull
  public final ProgressCircle pcSport;

  @NonNull
  public final ProgressCircle pcStep;

  @NonNull
  public final ProgressCircle pcTemperature;

  @NonNull
  public final ProgressCircle pcWeight;

  @NonNull
  public final ProgressCircle pcWomensHealth;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ProgressCircle stepCircle;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ThemeTextView tvBattery;

  @NonNull
  public final ThemeTextView tvDeviceName;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Placed last, outside the alphabetical order the other fields follow, and filled from the final
   * slot, 39.
   */
  @NonNull
  public final SuperBanner B;

  /**
   * All 39 arguments are positional and match slots 1 to 39 of the subclass. The ProgressCircle
   * parameters come in long runs, such as pcBloodGlucose through pcBodyComposition and pcHeartRate
   * through pcWomensHealth, so a misplaced one compiles and silently lands in another field.
   */
  public FragmentTodayCircleBinding(Object _bindingComponent, View _root,
      View a,
      SuperBanner bannerView,
      ProgressCircle calorieCircle,
      LinearLayout contentLayout,
      LinearLayout d,
      DateSelectView dateSelectView,
      ProgressCircle distanceCircle,
      View headerBackground,
      ProgressCircle heartCircle,
      ImageView ivConnectState,
      ImageView ivMeasure,
      ImageView ivMenu,
      ImageView ivSportIcon,
      ImageView ivWarning,
      LinearLayout llWomensHealth,
      ProgressCircle pcBloodGlucose,
      ProgressCircle pcBloodOxygen,
      ProgressCircle pcBloodPressure,
      ProgressCircle pcBodyComposition,
      View pcCalories,
      ProgressCircle pcDistance,
      ProgressCircle pcEcg,
      View pcExtra,
      ProgressCircle pcHeartRate,
      ProgressCircle pcPressure,
      ProgressCircle pcSport,
      ProgressCircle pcStep,
      ProgressCircle pcTemperature,
      ProgressCircle pcWeight,
      ProgressCircle pcWomensHealth,
      ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout,
      ProgressCircle stepCircle,
      LinearLayout toolbarLayout,
      ThemeTextView tvBattery,
      ThemeTextView tvDeviceName,
      ThemeTextView tvTitle,
      View viewPlaceholder,
      SuperBanner B) {
    // No observable fields are registered, which matches onFieldChange always returning false in
    // the subclass.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.bannerView = bannerView;
    this.calorieCircle = calorieCircle;
    this.contentLayout = contentLayout;
    this.d = d;
    this.dateSelectView = dateSelectView;
    this.distanceCircle = distanceCircle;
    this.headerBackground = headerBackground;
    this.heartCircle = heartCircle;
    this.ivConnectState = ivConnectState;
    this.ivMeasure = ivMeasure;
    this.ivMenu = ivMenu;
    this.ivSportIcon = ivSportIcon;
    this.ivWarning = ivWarning;
    this.llWomensHealth = llWomensHealth;
    this.pcBloodGlucose = pcBloodGlucose;
    this.pcBloodOxygen = pcBloodOxygen;
    this.pcBloodPressure = pcBloodPressure;
    this.pcBodyComposition = pcBodyComposition;
    this.pcCalories = pcCalories;
    this.pcDistance = pcDistance;
    this.pcEcg = pcEcg;
    this.pcExtra = pcExtra;
    this.pcHeartRate = pcHeartRate;
    this.pcPressure = pcPressure;
    this.pcSport = pcSport;
    this.pcStep = pcStep;
    this.pcTemperature = pcTemperature;
    this.pcWeight = pcWeight;
    this.pcWomensHealth = pcWomensHealth;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.stepCircle = stepCircle;
    this.toolbarLayout = toolbarLayout;
    this.tvBattery = tvBattery;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
    // Every final field must be assigned exactly once here, so adding a view means adding both a
    // parameter and an assignment.
    this.B = B;
  }
}
