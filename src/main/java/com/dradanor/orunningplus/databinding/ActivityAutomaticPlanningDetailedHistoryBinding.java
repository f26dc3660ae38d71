package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_automatic_planning_detailed_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deletePointLayout;

  @NonNull
  public final LinearLayout playbackLayout;

  @NonNull
  public final LinearLayout pointActionLayout;

  public ActivityAutomaticPlanningDetailedHistoryBinding(Object _bindingComponent, View _root,
      LinearLayout deletePointLayout,
      LinearLayout playbackLayout,
      LinearLayout pointActionLayout) {
    super(_bindingComponent, _root, 0);
    this.deletePointLayout = deletePointLayout;
    this.playbackLayout = playbackLayout;
    this.pointActionLayout = pointActionLayout;
  }
}
