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
  public final View g;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView b;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final View d;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final View f;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View recyclerView;

  public ActivityTrajectoryPlanningDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View g,
      View e,
      ThemeTextView b,
      ThemeTextView i,
      View d,
      RecyclerView h,
      View f,
      View emptyView,
      View recyclerView) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.g = g;
    this.e = e;
    this.b = b;
    this.i = i;
    this.d = d;
    this.h = h;
    this.f = f;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
