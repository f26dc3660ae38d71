package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_trajectory_planning_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityTrajectoryPlanningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final ThemeTextView b;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final View recyclerView;

  public ActivityTrajectoryPlanningDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      ThemeTextView b,
      View d,
      View e,
      View emptyView,
      View f,
      View g,
      RecyclerView h,
      ThemeTextView i,
      View recyclerView) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.emptyView = emptyView;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.recyclerView = recyclerView;
  }
}
