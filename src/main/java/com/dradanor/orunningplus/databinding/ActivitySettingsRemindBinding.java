/*
 * Holds fixed references to the views of the activity_settings_remind screen: an included toolbar
 * binding, a LinearLayout background and six row pairs, each a RelativeLayout with a
 * ThemeTextView. A subclass resolves the views and passes them to the constructor, which stores
 * each in a final field that screen code reads directly. The toolbar is the one local field the
 * base class is told to track.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_settings_remind layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsRemindBinding extends ViewDataBinding {
  /**
   * Exposed as a ToolbarCommonBinding, so the toolbar's own views are reached through that object
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout layoutBackground;

  /**
   * Row pairs start here. Each RelativeLayout is directly followed by its ThemeTextView, matching
   * the constructor's parameter order.
   */
  @NonNull
  public final android.widget.RelativeLayout rlNotifi;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvNotifi;

  @NonNull
  public final android.widget.RelativeLayout rlSedentary;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSedentary;

  @NonNull
  public final android.widget.RelativeLayout rlDrinking;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDrinking;

  @NonNull
  public final android.widget.RelativeLayout rlMedicine;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMedicine;

  @NonNull
  public final android.widget.RelativeLayout rlMeeting;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMeeting;

  @NonNull
  public final android.widget.RelativeLayout rlDisturb;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDisturb;

  /**
   * The twelve row arguments alternate RelativeLayout and ThemeTextView. Shifting one pair up or
   * down in the subclass call still compiles but binds each row to a neighbour's views. Adding a
   * row needs a field, a parameter and an assignment here, plus the matching argument in the
   * subclass.
   */
  public ActivitySettingsRemindBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.LinearLayout layoutBackground,
      android.widget.RelativeLayout rlNotifi,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNotifi,
      android.widget.RelativeLayout rlSedentary,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSedentary,
      android.widget.RelativeLayout rlDrinking,
      com.dradanor.orunningplus.view.them.ThemeTextView tvDrinking,
      android.widget.RelativeLayout rlMedicine,
      com.dradanor.orunningplus.view.them.ThemeTextView tvMedicine,
      android.widget.RelativeLayout rlMeeting,
      com.dradanor.orunningplus.view.them.ThemeTextView tvMeeting,
      android.widget.RelativeLayout rlDisturb,
      com.dradanor.orunningplus.view.them.ThemeTextView tvDisturb) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Each final field is assigned once, exactly as passed. The constructor does not check for
    // null despite the @NonNull annotations.
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.rlNotifi = rlNotifi;
    this.tvNotifi = tvNotifi;
    this.rlSedentary = rlSedentary;
    this.tvSedentary = tvSedentary;
    this.rlDrinking = rlDrinking;
    this.tvDrinking = tvDrinking;
    this.rlMedicine = rlMedicine;
    this.tvMedicine = tvMedicine;
    this.rlMeeting = rlMeeting;
    this.tvMeeting = tvMeeting;
    this.rlDisturb = rlDisturb;
    this.tvDisturb = tvDisturb;
  }
}
