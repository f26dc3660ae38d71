/*
 * Holds the three views of the activity_plan_detail layout as final fields: the included toolbar's
 * own binding, a themed text view and a RecyclerView. The constructor only stores what the
 * subclass found in its mapped array.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_plan_detail layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView tvPlanContent;

  @NonNull
  public final RecyclerView rvPlanDetail;

  public ActivityPlanDetailBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvPlanContent,
      RecyclerView rvPlanDetail) {
    // The 1 reserves one observed local field, index 0, which the subclass's onFieldChange ties to
    // includeToolbar.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvPlanContent = tvPlanContent;
    this.rvPlanDetail = rvPlanDetail;
  }
}
