package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.traView.TrajectoryView;

/**
 * Views of the activity_automatic_planning layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningBinding extends ViewDataBinding {
  @NonNull
  public final TrajectoryView mapView;

  public ActivityAutomaticPlanningBinding(Object _bindingComponent, View _root,
      TrajectoryView mapView) {
    super(_bindingComponent, _root, 0);
    this.mapView = mapView;
  }
}
