/*
 * Holds the nested toolbar binding and three views of the theme screen in final fields assigned
 * once in the constructor, so callers read them directly without lookups.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_display_set_theme layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDisplaySetThemeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * Typed only as View, so code that needs button behaviour must cast it or use plain View
   * methods.
   */
  @NonNull
  public final View buttonSure;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RecyclerView rvData;

  public ActivityDisplaySetThemeBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View buttonSure,
      RelativeLayout rlAll,
      RecyclerView rvData) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.buttonSure = buttonSure;
    this.rlAll = rlAll;
    this.rvData = rvData;
  }
}
