/*
 * Exposes the activity_calender views that callers use, an included toolbar binding, a
 * OneCalendarNewView and a ThemeTextView, as final fields set once by the subclass constructor.
 * The base is told of one local field, which the subclass uses for the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_calender layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Typed as the app's own OneCalendarNewView; the subclass casts slot 2 to it, so the layout must
   * declare that class.
   */
  @NonNull
  public final OneCalendarNewView calendarView;

  @NonNull
  public final ThemeTextView tvSelectDate;

  public ActivityCalenderBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      OneCalendarNewView calendarView,
      ThemeTextView tvSelectDate) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.calendarView = calendarView;
    this.tvSelectDate = tvSelectDate;
  }
}
