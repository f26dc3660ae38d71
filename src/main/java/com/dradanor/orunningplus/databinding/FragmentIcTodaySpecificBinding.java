/*
 * Holds the views of the fragment_ic_today_specific layout as public final fields so other code
 * can reach each one directly. Nothing here looks views up. A concrete subclass resolves them from
 * the inflated root and passes every one, in a fixed positional order, to the single constructor,
 * which stores each exactly once. The base ViewDataBinding keeps the root and the binding
 * component. No observable fields are registered with it, so nothing in the binding itself pushes
 * data into these views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.homeProgress.ProgressCircle;
import com.dradanor.orunningplus.view.linChart.LinChartLayout;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the fragment_ic_today_specific layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentIcTodaySpecificBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array, which FragmentIcTodaySpecificBindingImpl maps from
   * R.id.activity_ring_view. The NonNull marker is only an annotation, and nothing here checks the
   * value.
   */
  @NonNull
  public final ProgressCircle activityRingView;

  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * One of two SuperBanner fields. This one comes from R.id.banner_view in slot 3, while
   * superBanner comes from R.id.super_banner in slot 45, so the two must not be mixed up when
   * wiring banners.
   */
  @NonNull
  public final SuperBanner bannerView;

  @NonNull
  public final View c0;

  /**
   * The five CardView fields take consecutive slots 5 to 9 in the order activity, heart rate,
   * sleep, sport, temperature, and each is found by its own R.id.
   */
  @NonNull
  public final CardView cardActivity;

  @NonNull
  public final CardView cardHeartRate;

  @NonNull
  public final CardView cardSleep;

  @NonNull
  public final CardView cardSport;

  @NonNull
  public final CardView cardTemperature;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final ThemeTextView h0;

  @NonNull
  public final ThemeTextView i0;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * The four ImageView fields take slots 14 to 17, each matched by its own R.id, so none of them
   * relies on a layout tag.
   */
  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final ImageView ivDeviceMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSyncWarning;

  @NonNull
  public final ThemeTextView j0;

  @NonNull
  public final ThemeTextView k0;

  @NonNull
  public final View l;

  @NonNull
  public final ThemeTextView l0;

  /**
   * The thirteen LinearLayout fields from here through layoutTemperature fill slots 22 to 34 in
   * the order declared. If any of those ids is moved onto a view of another type, the cast in the
   * subclass fails when the binding is built.
   */
  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutBloodOxygen;

  @NonNull
  public final LinearLayout layoutBloodPressure;

  @NonNull
  public final LinearLayout layoutConnectedOnly;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHealthTitle;

  @NonNull
  public final LinearLayout layoutHeartRate;

  @NonNull
  public final LinearLayout layoutSleepEmpty;

  @NonNull
  public final LinearLayout layoutSleepTitle;

  @NonNull
  public final LinearLayout layoutSport;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final LinearLayout layoutStress;

  @NonNull
  public final LinearLayout layoutTemperature;

  @NonNull
  public final ThemeTextView m0;

  @NonNull
  public final LinChartLayout n;

  @NonNull
  public final ThemeTextView n0;

  @NonNull
  public final ThemeTextView p0;

  @NonNull
  public final ThemeTextView q0;

  @NonNull
  public final ThemeTextView r0;

  /**
   * ClassicsHeader and SmartRefreshLayout come from the SmartRefreshLayout library and fill slots
   * 41 and 42. This class only stores them and sets no refresh listener.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from slot 43 via R.id.rv_sport. No adapter or layout manager is attached here, so
   * whoever reads this field has to supply both before any items can show.
   */
  @NonNull
  public final RecyclerView rvSport;

  /**
   * Filled from slot 44 via R.id.sleep_chart. It is one of two LinChartLayout fields; the other is
   * filled from a tagged view in slot 36.
   */
  @NonNull
  public final LinChartLayout sleepChart;

  @NonNull
  public final SuperBanner superBanner;

  /**
   * From here through tvTemperatureValue the fields occupy consecutive slots 46 to 72. Adding a
   * view inside this run means renumbering the id map and every later cast index in the subclass
   * together.
   */
  @NonNull
  public final ThemeTextView tvBattery;

  /**
   * The calorie, distance and step groups share one shape of five views each, in this field order:
   * count, count label, target, target label and unit.
   */
  @NonNull
  public final ThemeTextView tvCalorieCount;

  @NonNull
  public final ThemeTextView tvCalorieCountLabel;

  @NonNull
  public final ThemeTextView tvCalorieTarget;

  @NonNull
  public final ThemeTextView tvCalorieTargetLabel;

  @NonNull
  public final ThemeTextView tvCalorieUnit;

  @NonNull
  public final ThemeTextView tvDeviceName;

  @NonNull
  public final ThemeTextView tvDeviceTitle;

  @NonNull
  public final ThemeTextView tvDistanceCount;

  @NonNull
  public final ThemeTextView tvDistanceCountLabel;

  @NonNull
  public final ThemeTextView tvDistanceTarget;

  @NonNull
  public final ThemeTextView tvDistanceTargetLabel;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  /**
   * The four heart-rate text views fill slots 59 to 62. Their unit view is declared separately
   * near the end, in slot 75.
   */
  @NonNull
  public final ThemeTextView tvHeartRateTime;

  @NonNull
  public final ThemeTextView tvHeartRateTitle;

  @NonNull
  public final ThemeTextView tvHeartRateValue;

  @NonNull
  public final ThemeTextView tvHeartRateZone;

  /**
   * tvSleepDate and tvSleepTitle take slots 63 and 64. The deep, light and awake label and value
   * views sit at the end, in slots 77 to 82.
   */
  @NonNull
  public final ThemeTextView tvSleepDate;

  @NonNull
  public final ThemeTextView tvSleepTitle;

  @NonNull
  public final ThemeTextView tvStepCount;

  @NonNull
  public final ThemeTextView tvStepCountLabel;

  @NonNull
  public final ThemeTextView tvStepTarget;

  @NonNull
  public final ThemeTextView tvStepTargetLabel;

  @NonNull
  public final ThemeTextView tvStepUnit;

  /**
   * The temperature level, time and value views take slots 70 to 72. The temperature label, title
   * and unit views come later, at 76, 83 and 84.
   */
  @NonNull
  public final ThemeTextView tvTemperatureLevel;

  @NonNull
  public final ThemeTextView tvTemperatureTime;

  @NonNull
  public final ThemeTextView tvTemperatureValue;

  /**
   * A plain View from slot 73 via R.id.view_header_background. It and viewStatusBar in slot 74 are
   * typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewHeaderBackground;

  @NonNull
  public final View viewStatusBar;

  /**
   * The last ten fields spell out ThemeTextView with its full package, which is the same class
   * imported above. They fill slots 75 to 84.
   */
  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateUnit;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTemperatureLabel;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepDeepLabel;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepDeepValue;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepLightLabel;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepLightValue;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepAwakeLabel;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSleepAwakeValue;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTemperatureTitle;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTemperatureUnit;

  /**
   * Takes the binding component, the root and then every view in the field declaration order. The
   * subclass passes bindings[1] to bindings[84] positionally, so swapping two parameters of the
   * same type here would still compile and silently assign the wrong views.
   */
  public FragmentIcTodaySpecificBinding(Object _bindingComponent, View _root,
      ProgressCircle activityRingView,
      LinearLayout bannerLayout,
      SuperBanner bannerView,
      View c0,
      CardView cardActivity,
      CardView cardHeartRate,
      CardView cardSleep,
      CardView cardSport,
      CardView cardTemperature,
      DateSelectView dateSelectView,
      ThemeTextView h0,
      ThemeTextView i0,
      LinearLayout indicatorLayout,
      ImageView ivConnectState,
      ImageView ivDeviceMore,
      ImageView ivSetting,
      ImageView ivSyncWarning,
      ThemeTextView j0,
      ThemeTextView k0,
      View l,
      ThemeTextView l0,
      LinearLayout layoutActivity,
      LinearLayout layoutBloodOxygen,
      LinearLayout layoutBloodPressure,
      LinearLayout layoutConnectedOnly,
      LinearLayout layoutContent,
      LinearLayout layoutHealthTitle,
      LinearLayout layoutHeartRate,
      LinearLayout layoutSleepEmpty,
      LinearLayout layoutSleepTitle,
      LinearLayout layoutSport,
      LinearLayout layoutStep,
      LinearLayout layoutStress,
      LinearLayout layoutTemperature,
      ThemeTextView m0,
      LinChartLayout n,
      ThemeTextView n0,
      ThemeTextView p0,
      ThemeTextView q0,
      ThemeTextView r0,
      ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvSport,
      LinChartLayout sleepChart,
      SuperBanner superBanner,
      ThemeTextView tvBattery,
      ThemeTextView tvCalorieCount,
      ThemeTextView tvCalorieCountLabel,
      ThemeTextView tvCalorieTarget,
      ThemeTextView tvCalorieTargetLabel,
      ThemeTextView tvCalorieUnit,
      ThemeTextView tvDeviceName,
      ThemeTextView tvDeviceTitle,
      ThemeTextView tvDistanceCount,
      ThemeTextView tvDistanceCountLabel,
      ThemeTextView tvDistanceTarget,
      ThemeTextView tvDistanceTargetLabel,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvHeartRateTime,
      ThemeTextView tvHeartRateTitle,
      ThemeTextView tvHeartRateValue,
      ThemeTextView tvHeartRateZone,
      ThemeTextView tvSleepDate,
      ThemeTextView tvSleepTitle,
      ThemeTextView tvStepCount,
      ThemeTextView tvStepCountLabel,
      ThemeTextView tvStepTarget,
      ThemeTextView tvStepTargetLabel,
      ThemeTextView tvStepUnit,
      ThemeTextView tvTemperatureLevel,
      ThemeTextView tvTemperatureTime,
      ThemeTextView tvTemperatureValue,
      View viewHeaderBackground,
      View viewStatusBar,
      com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateUnit,
      com.dradanor.orunningplus.view.them.ThemeTextView tvTemperatureLabel,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSleepDeepLabel,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSleepDeepValue,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSleepLightLabel,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSleepLightValue,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSleepAwakeLabel,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSleepAwakeValue,
      com.dradanor.orunningplus.view.them.ThemeTextView tvTemperatureTitle,
      com.dradanor.orunningplus.view.them.ThemeTextView tvTemperatureUnit) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields, which is
    // why the subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    // Each view is stored once into a final field, so it cannot be replaced later. A null passed
    // in stays null despite the NonNull marker.
    this.activityRingView = activityRingView;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.c0 = c0;
    this.cardActivity = cardActivity;
    this.cardHeartRate = cardHeartRate;
    this.cardSleep = cardSleep;
    this.cardSport = cardSport;
    this.cardTemperature = cardTemperature;
    this.dateSelectView = dateSelectView;
    this.h0 = h0;
    this.i0 = i0;
    this.indicatorLayout = indicatorLayout;
    this.ivConnectState = ivConnectState;
    this.ivDeviceMore = ivDeviceMore;
    this.ivSetting = ivSetting;
    this.ivSyncWarning = ivSyncWarning;
    this.j0 = j0;
    this.k0 = k0;
    this.l = l;
    this.l0 = l0;
    this.layoutActivity = layoutActivity;
    this.layoutBloodOxygen = layoutBloodOxygen;
    this.layoutBloodPressure = layoutBloodPressure;
    this.layoutConnectedOnly = layoutConnectedOnly;
    this.layoutContent = layoutContent;
    this.layoutHealthTitle = layoutHealthTitle;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutSleepEmpty = layoutSleepEmpty;
    this.layoutSleepTitle = layoutSleepTitle;
    this.layoutSport = layoutSport;
    this.layoutStep = layoutStep;
    this.layoutStress = layoutStress;
    this.layoutTemperature = layoutTemperature;
    this.m0 = m0;
    this.n = n;
    this.n0 = n0;
    this.p0 = p0;
    this.q0 = q0;
    this.r0 = r0;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvSport = rvSport;
    this.sleepChart = sleepChart;
    this.superBanner = superBanner;
    this.tvBattery = tvBattery;
    this.tvCalorieCount = tvCalorieCount;
    this.tvCalorieCountLabel = tvCalorieCountLabel;
    this.tvCalorieTarget = tvCalorieTarget;
    this.tvCalorieTargetLabel = tvCalorieTargetLabel;
    this.tvCalorieUnit = tvCalorieUnit;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvDistanceCount = tvDistanceCount;
    this.tvDistanceCountLabel = tvDistanceCountLabel;
    this.tvDistanceTarget = tvDistanceTarget;
    this.tvDistanceTargetLabel = tvDistanceTargetLabel;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeartRateTime = tvHeartRateTime;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvHeartRateZone = tvHeartRateZone;
    this.tvSleepDate = tvSleepDate;
    this.tvSleepTitle = tvSleepTitle;
    this.tvStepCount = tvStepCount;
    this.tvStepCountLabel = tvStepCountLabel;
    this.tvStepTarget = tvStepTarget;
    this.tvStepTargetLabel = tvStepTargetLabel;
    this.tvStepUnit = tvStepUnit;
    this.tvTemperatureLevel = tvTemperatureLevel;
    this.tvTemperatureTime = tvTemperatureTime;
    this.tvTemperatureValue = tvTemperatureValue;
    this.viewHeaderBackground = viewHeaderBackground;
    this.viewStatusBar = viewStatusBar;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvTemperatureLabel = tvTemperatureLabel;
    this.tvSleepDeepLabel = tvSleepDeepLabel;
    this.tvSleepDeepValue = tvSleepDeepValue;
    this.tvSleepLightLabel = tvSleepLightLabel;
    this.tvSleepLightValue = tvSleepLightValue;
    this.tvSleepAwakeLabel = tvSleepAwakeLabel;
    this.tvSleepAwakeValue = tvSleepAwakeValue;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }
}
