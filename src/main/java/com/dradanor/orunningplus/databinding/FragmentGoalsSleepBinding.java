/*
 * Holds the views of the fragment_goals_sleep layout as final fields: the binding of the included
 * progress layout, two buttons, the root layout, a title and one wheel. The subclass takes them
 * from the inflated tree and passes them in a single constructor call, so each field is set once
 * and points into that same tree.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_goals_sleep layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentGoalsSleepBinding extends ViewDataBinding {
  /**
   * A binding object, not a view, so the included layout's views are reached through it.
   */
  @NonNull
  public final WelcomeProgressBinding layoutProgress;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final MyWheelView wheelSleep;

  public FragmentGoalsSleepBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding layoutProgress,
      Button btnBack,
      Button btnNext,
      LinearLayout rootLayout,
      ThemeTextView tvTitle,
      MyWheelView wheelSleep) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.layoutProgress = layoutProgress;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.wheelSleep = wheelSleep;
  }
}
