/*
 * Holds the eighteen views of activity_firmware_update that code reads, as final public fields set
 * once by the constructor from views a subclass has already found. Three are Buttons, two are
 * LinearLayouts, one is an ImageView and one a ProgressCircle; eight are ThemeTextViews and four
 * are plain Views. Nothing in the layout is observed, so the superclass is told it has no local
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_firmware_update layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityFirmwareUpdateBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor, and keeps that view for the life of the
   * binding.
   */
  @NonNull
  public final Button btnSelectFile;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpgrade;

  /**
   * checkButton, viewHeaderBackground and viewToolbar are typed only as View, so callers need a
   * cast for anything more specific.
   */
  @NonNull
  public final View checkButton;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutNewVersion;

  @NonNull
  public final ProgressCircle progressView;

  @NonNull
  public final ThemeTextView tvCurrentLabel;

  @NonNull
  public final ThemeTextView tvCurrentVersion;

  @NonNull
  public final ThemeTextView tvDeviceLabel;

  @NonNull
  public final ThemeTextView tvDeviceName;

  @NonNull
  public final ThemeTextView tvNewLabel;

  @NonNull
  public final ThemeTextView tvNewVersion;

  @NonNull
  public final ThemeTextView tvProgress;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewHeaderBackground;

  @NonNull
  public final View viewToolbar;

  /**
   * Arguments are taken by position in field order; a subclass passes them the same way, so with
   * eight ThemeTextView parameters a reordering compiles and silently puts views in the wrong
   * fields.
   */
  public ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root,
      Button btnSelectFile,
      Button btnUpdate,
      Button btnUpgrade,
      View checkButton,
      LinearLayout hiddenLayout,
      ImageView ivBack,
      LinearLayout layoutNewVersion,
      ProgressCircle progressView,
      ThemeTextView tvCurrentLabel,
      ThemeTextView tvCurrentVersion,
      ThemeTextView tvDeviceLabel,
      ThemeTextView tvDeviceName,
      ThemeTextView tvNewLabel,
      ThemeTextView tvNewVersion,
      ThemeTextView tvProgress,
      ThemeTextView tvTitle,
      View viewHeaderBackground,
      View viewToolbar) {
    // Zero local fields: this layout includes no other binding, so there is nothing whose changes
    // could be reported.
    super(_bindingComponent, _root, 0);
    this.btnSelectFile = btnSelectFile;
    this.btnUpdate = btnUpdate;
    this.btnUpgrade = btnUpgrade;
    this.checkButton = checkButton;
    this.hiddenLayout = hiddenLayout;
    this.ivBack = ivBack;
    this.layoutNewVersion = layoutNewVersion;
    this.progressView = progressView;
    this.tvCurrentLabel = tvCurrentLabel;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceLabel = tvDeviceLabel;
    this.tvDeviceName = tvDeviceName;
    this.tvNewLabel = tvNewLabel;
    this.tvNewVersion = tvNewVersion;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewHeaderBackground = viewHeaderBackground;
    this.viewToolbar = viewToolbar;
  }
}
