/*
 * Holds four views of activity_gesture in final fields named a to d, set once by the subclass
 * constructor; a is the included toolbar_common binding, which the superclass treats as its one
 * observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_gesture layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGestureBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final SwitchCompat c;

  @NonNull
  public final ThemeTextView d;

  /**
   * Arguments map to fields by position, a to d in order.
   */
  public ActivityGestureBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      SwitchCompat c,
      ThemeTextView d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
