/*
 * Holds the one part of activity_google_map_test that other code reads, the binding of its
 * included toolbar layout, which a subclass locates and passes to the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_google_map_test layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGoogleMapTestBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * Stores the toolbar binding as given, with no null check.
   */
  public ActivityGoogleMapTestBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
  }
}
