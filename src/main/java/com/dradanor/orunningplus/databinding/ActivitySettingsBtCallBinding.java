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
  public final ThemeTextView e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final View b;

  @NonNull
  public final SwitchButton c;

  @NonNull
  public final SwitchButton d;

  public ActivitySettingsBtCallBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      ThemeTextView e,
      ThemeTextView f,
      View b,
      SwitchButton c,
      SwitchButton d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.e = e;
    this.f = f;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
