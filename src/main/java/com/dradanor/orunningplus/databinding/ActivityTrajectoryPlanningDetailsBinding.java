/*
 * Holds final references to the views of activity_trajectory_planning_details: a toolbar binding,
 * a RecyclerView, a ContentLoadingProgressBar, ThemeTextViews and several plain Views. A subclass
 * passes them in once through the constructor. Two extra fields then give names to views that are
 * already held, so no extra constructor argument is needed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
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

  /**
   * Typed as plain View despite its name, so RecyclerView methods are not available without a
   * cast.
   */
  @NonNull
  public final View recyclerView;

  /**
   * Kept as ContentLoadingProgressBar so its own show and hide methods can be called directly.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingView;

  // The same views under the names TrajectoryPlanningUiRunnable reads them by: g shows while the
  // track is awaited, e once it is in.
  public final View loadingLayout;
  public final View contentLayout;

  /**
   * The parameter order is the contract with a subclass's casts from its mapBindings array.
   * Neighbouring View parameters that are swapped would compile and quietly attach the wrong
   * views.
   */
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
      View recyclerView,
      ContentLoadingProgressBar loadingView) {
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
    this.loadingView = loadingView;
    // These are aliases taken from the parameters: each refers to the very same object as its
    // single-letter field. A visibility change through either name is therefore seen through the
    // other, and since all four fields are final they cannot drift apart.
    this.loadingLayout = g;
    this.contentLayout = e;
  }
}
