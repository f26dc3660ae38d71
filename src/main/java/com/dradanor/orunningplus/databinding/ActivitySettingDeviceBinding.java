/*
 * Base binding for the device settings layout. It holds the included toolbar binding and the
 * hour-format SwitchButton, and its constructor stores both and registers one observed local field
 * for the toolbar include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

/**
 * Views of the activity_setting_device layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final SwitchButton hourFormatSwitch;

  /**
   * The subclass passes the toolbar binding from slot 1 and the switch from slot 2.
   */
  public ActivitySettingDeviceBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      SwitchButton hourFormatSwitch) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.hourFormatSwitch = hourFormatSwitch;
  }
}
