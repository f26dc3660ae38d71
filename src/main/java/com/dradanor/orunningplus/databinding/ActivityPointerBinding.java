/*
 * Declares the typed view handles of the activity_pointer screen: the included toolbar binding,
 * three ThemeTextView labels and three buttons. Screen code reaches each view through a field
 * instead of searching by id. All fields are final and are set once in the constructor.
 * ActivityPointerBindingImpl calls that constructor with views it has already pulled from the
 * inflated tree, so nothing here finds views or holds binding state.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_pointer layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPointerBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the toolbar_common include, not a plain view. The subclass links
   * it as a contained binding and forwards invalidation, pending checks and the lifecycle owner to
   * it.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPointerDescribe;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView clockwiseView;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView counterClockwiseView;

  @NonNull
  public final android.widget.Button btnMove;

  @NonNull
  public final android.widget.Button btnMoveFast;

  @NonNull
  public final android.widget.Button btnComplete;

  /**
   * Arguments arrive in slot order from the subclass: the toolbar from slot 1, then
   * tvPointerDescribe through btnComplete from slots 2 to 7. The order here must match the casts
   * there.
   */
  public ActivityPointerBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      com.dradanor.orunningplus.view.them.ThemeTextView tvPointerDescribe,
      com.dradanor.orunningplus.view.them.ThemeTextView clockwiseView,
      com.dradanor.orunningplus.view.them.ThemeTextView counterClockwiseView,
      android.widget.Button btnMove,
      android.widget.Button btnMoveFast,
      android.widget.Button btnComplete) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvPointerDescribe = tvPointerDescribe;
    this.clockwiseView = clockwiseView;
    this.counterClockwiseView = counterClockwiseView;
    this.btnMove = btnMove;
    this.btnMoveFast = btnMoveFast;
    this.btnComplete = btnComplete;
  }
}
