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
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ProgressCircle progressView;

  @NonNull
  public final ThemeTextView tvProgress;

  @NonNull
  public final ThemeTextView tvCurrentVersion;

  @NonNull
  public final ThemeTextView tvDeviceName;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnSelectFile;

  @NonNull
  public final View viewToolbar;

  @NonNull
  public final ThemeTextView tvCurrentLabel;

  @NonNull
  public final ThemeTextView tvDeviceLabel;

  @NonNull
  public final ThemeTextView tvNewLabel;

  @NonNull
  public final ThemeTextView tvNewVersion;

  @NonNull
  public final View viewHeaderBackground;

  @NonNull
  public final LinearLayout layoutNewVersion;

  @NonNull
  public final View checkButton;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final LinearLayout hiddenLayout;

  public ActivityFirmwareUpdateBinding(Object _bindingComponent, View _root,
      Button btnUpdate,
      ProgressCircle progressView,
      ThemeTextView tvProgress,
      ThemeTextView tvCurrentVersion,
      ThemeTextView tvDeviceName,
      ThemeTextView tvTitle,
      ImageView ivBack,
      Button btnSelectFile,
      View viewToolbar,
      ThemeTextView tvCurrentLabel,
      ThemeTextView tvDeviceLabel,
      ThemeTextView tvNewLabel,
      ThemeTextView tvNewVersion,
      View viewHeaderBackground,
      LinearLayout layoutNewVersion,
      View checkButton,
      Button btnUpgrade,
      LinearLayout hiddenLayout) {
    super(_bindingComponent, _root, 0);
    this.btnUpdate = btnUpdate;
    this.progressView = progressView;
    this.tvProgress = tvProgress;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.btnSelectFile = btnSelectFile;
    this.viewToolbar = viewToolbar;
    this.tvCurrentLabel = tvCurrentLabel;
    this.tvDeviceLabel = tvDeviceLabel;
    this.tvNewLabel = tvNewLabel;
    this.tvNewVersion = tvNewVersion;
    this.viewHeaderBackground = viewHeaderBackground;
    this.layoutNewVersion = layoutNewVersion;
    this.checkButton = checkButton;
    this.btnUpgrade = btnUpgrade;
    this.hiddenLayout = hiddenLayout;
  }
}
