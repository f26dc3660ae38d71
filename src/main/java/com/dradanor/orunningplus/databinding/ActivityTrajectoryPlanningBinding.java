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
  public final ThemeTextView h;

  @NonNull
  public final ImageView a;

  @NonNull
  public final View e;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View g;

  @NonNull
  public final View f;

  public ActivityTrajectoryPlanningBinding(Object _bindingComponent, View _root,
      ThemeTextView h,
      ImageView a,
      View e,
      View c,
      View d,
      ImageView b,
      View g,
      View f) {
    super(_bindingComponent, _root, 0);
    this.h = h;
    this.a = a;
    this.e = e;
    this.c = c;
    this.d = d;
    this.b = b;
    this.g = g;
    this.f = f;
  }
}
