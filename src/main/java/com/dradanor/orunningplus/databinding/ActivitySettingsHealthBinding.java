/*
 * Holds fixed references to the views of the activity_settings_health screen. These are an
 * included toolbar binding, a LinearLayout background and nine row pairs, each a RelativeLayout
 * with a ThemeTextView. A subclass resolves the views and passes them to the single constructor.
 * The constructor stores each one in a final field that screen code reads directly. Nothing here
 * reassigns them, so each reference stays the same for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_settings_health layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsHealthBinding extends ViewDataBinding {
  /**
   * The toolbar is exposed as a ToolbarCommonBinding rather than as a View, so its own views are
   * reached through that object and not through fields here.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout layoutBackground;

  /**
   * From here down the rows come in pairs: each RelativeLayout is followed by the ThemeTextView of
   * the same entry. The constructor takes its parameters in that same order.
   */
  @NonNull
  public final android.widget.RelativeLayout rlHealthy;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHealthy;

  @NonNull
  public final android.widget.RelativeLayout rlHeartRate;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRate;

  @NonNull
  public final android.widget.RelativeLayout rlSedentary;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSedentary;

  @NonNull
  public final android.widget.RelativeLayout rlDrinking;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDrinking;

  @NonNull
  public final android.widget.RelativeLayout rlTemp;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTemp;

  @NonNull
  public final android.widget.RelativeLayout rlBloodOxygen;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygen;

  @NonNull
  public final android.widget.RelativeLayout rlBloodPressure;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressure;

  @NonNull
  public final android.widget.RelativeLayout rlBloodGlucose;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodGlucose;

  @NonNull
  public final android.widget.RelativeLayout rlStress;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStress;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. Many
   * parameters share a type, so swapping two RelativeLayout arguments still compiles but puts each
   * row's view in the other row's field. Adding or removing a parameter must be mirrored in the
   * subclass call.
   */
  public ActivitySettingsHealthBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.LinearLayout layoutBackground,
      android.widget.RelativeLayout rlHealthy,
      com.dradanor.orunningplus.view.them.ThemeTextView tvHealthy,
      android.widget.RelativeLayout rlHeartRate,
      com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRate,
      android.widget.RelativeLayout rlSedentary,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSedentary,
      android.widget.RelativeLayout rlDrinking,
      com.dradanor.orunningplus.view.them.ThemeTextView tvDrinking,
      android.widget.RelativeLayout rlTemp,
      com.dradanor.orunningplus.view.them.ThemeTextView tvTemp,
      android.widget.RelativeLayout rlBloodOxygen,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygen,
      android.widget.RelativeLayout rlBloodPressure,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressure,
      android.widget.RelativeLayout rlBloodGlucose,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBloodGlucose,
      android.widget.RelativeLayout rlStress,
      com.dradanor.orunningplus.view.them.ThemeTextView tvStress) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Every final field must be assigned here. Each is stored exactly as passed, and nothing
    // checks for null despite the @NonNull annotations.
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.rlHealthy = rlHealthy;
    this.tvHealthy = tvHealthy;
    this.rlHeartRate = rlHeartRate;
    this.tvHeartRate = tvHeartRate;
    this.rlSedentary = rlSedentary;
    this.tvSedentary = tvSedentary;
    this.rlDrinking = rlDrinking;
    this.tvDrinking = tvDrinking;
    this.rlTemp = rlTemp;
    this.tvTemp = tvTemp;
    this.rlBloodOxygen = rlBloodOxygen;
    this.tvBloodOxygen = tvBloodOxygen;
    this.rlBloodPressure = rlBloodPressure;
    this.tvBloodPressure = tvBloodPressure;
    this.rlBloodGlucose = rlBloodGlucose;
    this.tvBloodGlucose = tvBloodGlucose;
    this.rlStress = rlStress;
    this.tvStress = tvStress;
  }
}
