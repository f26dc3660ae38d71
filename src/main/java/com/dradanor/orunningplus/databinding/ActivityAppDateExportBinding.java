/*
 * Holds the toolbar include, background layout and list of activity_app_date_export as final
 * fields, each set once by the subclass constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_app_date_export layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAppDateExportBinding extends ViewDataBinding {
  /**
   * This field is the included toolbar's own binding object, not a view, and the subclass takes it
   * from slot 1 of the mapped array.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout llBgk;

  @NonNull
  public final RecyclerView rvData;

  public ActivityAppDateExportBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout llBgk,
      RecyclerView rvData) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.llBgk = llBgk;
    this.rvData = rvData;
  }
}
