/*
 * Holds final references to the views of the activity_diagnostics layout: the toolbar binding,
 * three RelativeLayouts (rlBluetooth, rlPermission, rlFirmware) and eight ThemeTextViews that pair
 * a label with a state text for bluetooth, connection, permission and firmware. The subclass
 * resolves the views once and passes them all to the constructor, so every field is set before any
 * caller can read it and is never reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_diagnostics layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDiagnosticsBinding extends ViewDataBinding {
  /**
   * This field is a binding for the included toolbar layout rather than a plain view, so the
   * subclass forwards invalidation, lifecycle and execution calls to it.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final RelativeLayout rlBluetooth;

  @NonNull
  public final ThemeTextView tvBluetooth;

  @NonNull
  public final ThemeTextView tvBluetoothState;

  @NonNull
  public final ThemeTextView tvConnection;

  @NonNull
  public final ThemeTextView tvConnectionState;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final ThemeTextView tvPermission;

  @NonNull
  public final ThemeTextView tvPermissionState;

  @NonNull
  public final RelativeLayout rlFirmware;

  @NonNull
  public final ThemeTextView tvFirmware;

  @NonNull
  public final ThemeTextView tvFirmwareState;

  /**
   * The parameter order must match the argument order the subclass uses. Swapping two
   * ThemeTextView parameters would still compile but would wire the wrong views.
   */
  public ActivityDiagnosticsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      RelativeLayout rlBluetooth,
      ThemeTextView tvBluetooth,
      ThemeTextView tvBluetoothState,
      ThemeTextView tvConnection,
      ThemeTextView tvConnectionState,
      RelativeLayout rlPermission,
      ThemeTextView tvPermission,
      ThemeTextView tvPermissionState,
      RelativeLayout rlFirmware,
      ThemeTextView tvFirmware,
      ThemeTextView tvFirmwareState) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.rlBluetooth = rlBluetooth;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothState = tvBluetoothState;
    this.tvConnection = tvConnection;
    this.tvConnectionState = tvConnectionState;
    this.rlPermission = rlPermission;
    this.tvPermission = tvPermission;
    this.tvPermissionState = tvPermissionState;
    this.rlFirmware = rlFirmware;
    this.tvFirmware = tvFirmware;
    this.tvFirmwareState = tvFirmwareState;
  }
}
