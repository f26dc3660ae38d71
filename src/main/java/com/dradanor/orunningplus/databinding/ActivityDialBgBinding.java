/*
 * Holds final references for the activity_dial_bg layout: the toolbar binding, the rvDialBg
 * RecyclerView and a plain View named viewBackground. All are fixed once the subclass passes them
 * in.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_dial_bg layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDialBgBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final RecyclerView rvDialBg;

  @NonNull
  public final View viewBackground;

  /**
   * The argument order matches the subclass's slots 1, 2 and 3.
   */
  public ActivityDialBgBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      RecyclerView rvDialBg,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.rvDialBg = rvDialBg;
    this.viewBackground = viewBackground;
  }
}
