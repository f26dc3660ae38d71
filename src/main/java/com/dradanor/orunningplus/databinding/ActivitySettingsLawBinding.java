/*
 * Holds fixed references to the views of the activity_settings_law screen: the included toolbar
 * binding, a LinearLayout background and two rows, each a RelativeLayout paired with a
 * ThemeTextView. A subclass resolves the views and passes them to the constructor, which stores
 * each in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_settings_law layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsLawBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout layoutBackground;

  @NonNull
  public final android.widget.RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.RelativeLayout rlNotice;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvNotice;

  /**
   * Views arrive by position, in field order. Both rows are RelativeLayout/ThemeTextView pairs, so
   * swapping their arguments in the subclass compiles but binds each row to the other's views.
   */
  public ActivitySettingsLawBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.LinearLayout layoutBackground,
      android.widget.RelativeLayout rlPrivacyPolicy,
      com.dradanor.orunningplus.view.them.ThemeTextView tvPrivacyPolicy,
      android.widget.RelativeLayout rlNotice,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNotice) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.rlNotice = rlNotice;
    this.tvNotice = tvNotice;
  }
}
