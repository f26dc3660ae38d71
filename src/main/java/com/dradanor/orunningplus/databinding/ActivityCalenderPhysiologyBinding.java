/*
 * Exposes the activity_calender_physiology views that callers use, an included toolbar binding, a
 * OneCalendarPhysiologyView and a plain View, as final fields set once by the subclass
 * constructor. One local field is reserved on the base for the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarMenstruationView.OneCalendarPhysiologyView;

/**
 * Views of the activity_calender_physiology layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCalenderPhysiologyBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final OneCalendarPhysiologyView calendarView;

  /**
   * Typed only as View, so callers get no layout-specific methods without a cast of their own.
   */
  @NonNull
  public final View clParent;

  public ActivityCalenderPhysiologyBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      OneCalendarPhysiologyView calendarView,
      View clParent) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.calendarView = calendarView;
    this.clParent = clParent;
  }
}
