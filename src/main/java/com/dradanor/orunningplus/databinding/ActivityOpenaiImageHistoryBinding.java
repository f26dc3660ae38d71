/*
 * Keeps direct references to the history screen's views: the toolbar include's own binding, an
 * edit label, the history RecyclerView, a bottom LinearLayout and a delete Button. A subclass
 * resolves them from the inflated tree and hands them over once. Every field is final and marked
 * non-null, so readers never reassign or null-check them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_openai_image_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiImageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.Button btnDelete;

  /**
   * Parameters are matched by position, so a subclass that passes views in another order stores
   * them in the wrong fields.
   */
  public ActivityOpenaiImageHistoryBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      com.dradanor.orunningplus.view.them.ThemeTextView tvEdit,
      androidx.recyclerview.widget.RecyclerView rvHistory,
      android.widget.LinearLayout bottomLayout,
      android.widget.Button btnDelete) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvEdit = tvEdit;
    this.rvHistory = rvHistory;
    this.bottomLayout = bottomLayout;
    this.btnDelete = btnDelete;
  }
}
