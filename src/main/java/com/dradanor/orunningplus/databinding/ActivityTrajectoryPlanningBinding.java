/*
 * Holds eight final view references of activity_trajectory_planning: two ImageViews, five plain
 * Views and one ThemeTextView. A subclass passes them in once through the constructor, and they
 * never change after that.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_trajectory_planning layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityTrajectoryPlanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final ThemeTextView h;

  public ActivityTrajectoryPlanningBinding(Object _bindingComponent, View _root,
      ImageView a,
      ImageView b,
      View c,
      View d,
      View e,
      View f,
      View g,
      ThemeTextView h) {
    // The 0 tells the base class there are no local observable fields to track, unlike the sibling
    // bindings, which pass 1 for their toolbar include.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
