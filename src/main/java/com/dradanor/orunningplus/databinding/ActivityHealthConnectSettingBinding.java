/*
 * Holds the views of the health connect setting screen that code reaches: the toolbar include
 * binding, the authorize Button and its LinearLayout, the root, three ThemeTextView fields, a
 * SwitchCompat and two more LinearLayout fields. Each field is final and is filled once from the
 * subclass's slot array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_health_connect_setting layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityHealthConnectSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final Button btnAuthorize;

  @NonNull
  public final LinearLayout layoutAuthorize;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ThemeTextView tvDescription;

  @NonNull
  public final ThemeTextView tvSyncGoogleFit;

  @NonNull
  public final ThemeTextView tvTip;

  /**
   * Filled from slot 8. It is declared with its fully qualified AppCompat type rather than an
   * import.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchTracker;

  /**
   * permsLayout and openLayout use the fully qualified android.widget.LinearLayout, which is the
   * same class as the imported LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout permsLayout;

  @NonNull
  public final android.widget.LinearLayout openLayout;

  /**
   * Arguments arrive in slot order 1 to 10. Several share the LinearLayout or ThemeTextView type,
   * so a swapped pair would still compile.
   */
  public ActivityHealthConnectSettingBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      Button btnAuthorize,
      LinearLayout layoutAuthorize,
      LinearLayout layoutRoot,
      ThemeTextView tvDescription,
      ThemeTextView tvSyncGoogleFit,
      ThemeTextView tvTip,
      androidx.appcompat.widget.SwitchCompat switchTracker,
      android.widget.LinearLayout permsLayout,
      android.widget.LinearLayout openLayout) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.btnAuthorize = btnAuthorize;
    this.layoutAuthorize = layoutAuthorize;
    this.layoutRoot = layoutRoot;
    this.tvDescription = tvDescription;
    this.tvSyncGoogleFit = tvSyncGoogleFit;
    this.tvTip = tvTip;
    this.switchTracker = switchTracker;
    this.permsLayout = permsLayout;
    this.openLayout = openLayout;
  }
}
