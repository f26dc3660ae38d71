/*
 * Holds the included toolbar_common binding and three views of activity_first_pointer as final
 * fields, set once by the subclass constructor; the include is the one local field the superclass
 * observes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_first_pointer layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityFirstPointerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvFirstTip;

  @NonNull
  public final android.widget.Button btnHandsCorrect;

  @NonNull
  public final android.widget.Button btnCalibrate;

  /**
   * Parameters are positional; the two Button arguments share a type, so swapping them would
   * compile and put each view in the other's field.
   */
  public ActivityFirstPointerBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      com.dradanor.orunningplus.view.them.ThemeTextView tvFirstTip,
      android.widget.Button btnHandsCorrect,
      android.widget.Button btnCalibrate) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvFirstTip = tvFirstTip;
    this.btnHandsCorrect = btnHandsCorrect;
    this.btnCalibrate = btnCalibrate;
  }
}
