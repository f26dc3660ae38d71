/*
 * Exposes the included toolbar's child binding together with a save button, a DialDragView, a
 * background view and a ViewPager. A subclass builds the toolbar binding and finds the views, and
 * passes them in this order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.view.drag.DialDragView;

/**
 * Views of the activity_new_custom_dial layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityNewCustomDialBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar, not a view. It is local field 0 in the count of 1
   * passed to the base class.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final DialDragView customDialView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager viewPager;

  public ActivityNewCustomDialBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      Button btnSave,
      DialDragView customDialView,
      View viewBg,
      ViewPager viewPager) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.btnSave = btnSave;
    this.customDialView = customDialView;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }
}
