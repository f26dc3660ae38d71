/*
 * Holds final references to the views of the activity_diagnostics_setting layout: the toolbar
 * binding, two ThemeTextViews named tvTip and tvEmpty, and the rvRepair RecyclerView. A subclass
 * resolves them and passes them in constructor order, after which the fields never change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_diagnostics_setting layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDiagnosticsSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView tvTip;

  @NonNull
  public final ThemeTextView tvEmpty;

  @NonNull
  public final RecyclerView rvRepair;

  /**
   * The argument order is fixed by the subclass call. tvTip and tvEmpty share a type, so swapping
   * them would still compile.
   */
  public ActivityDiagnosticsSettingBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvTip,
      ThemeTextView tvEmpty,
      RecyclerView rvRepair) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvTip = tvTip;
    this.tvEmpty = tvEmpty;
    this.rvRepair = rvRepair;
  }
}
