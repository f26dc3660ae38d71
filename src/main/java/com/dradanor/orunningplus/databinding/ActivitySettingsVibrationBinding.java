/*
 * Holds the views of the vibration settings layout as final fields, each set once by the
 * constructor from what a subclass pulled out of the inflated view tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_settings_vibration layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsVibrationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  /**
   * Arguments must come in slot order. b to k share the View and ThemeTextView types, so a swapped
   * pair still compiles. The 1 given to super is one observed local field.
   */
  public ActivitySettingsVibrationBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      View c,
      View d,
      View e,
      View f,
      ThemeTextView g,
      ThemeTextView h,
      ThemeTextView i,
      View j,
      View k) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
