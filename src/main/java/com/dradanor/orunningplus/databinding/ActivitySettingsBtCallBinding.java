/*
 * Base binding for the activity_settings_bt_call layout. It stores an included
 * ToolbarCommonBinding, a view, two SwitchButtons and two ThemeTextViews in the order the subclass
 * maps them, and registers one observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_settings_bt_call layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsBtCallBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final SwitchButton c;

  @NonNull
  public final SwitchButton d;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final ThemeTextView f;

  /**
   * The subclass fills these from its slots 1 to 6, in this order. The two SwitchButton
   * parameters, or the two ThemeTextView parameters, could be swapped without a compile error.
   */
  public ActivitySettingsBtCallBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      SwitchButton c,
      SwitchButton d,
      ThemeTextView e,
      ThemeTextView f) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
