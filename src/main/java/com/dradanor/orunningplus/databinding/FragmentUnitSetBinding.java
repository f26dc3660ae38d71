/*
 * Gives the fragment_unit_set screen typed access to its views through public final fields that a
 * subclass fills once via the constructor. c is typed as the included WelcomeProgressBinding and d
 * as a MyWheelView, while a and b are plain views; arguments are stored without null checks.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_unit_set layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentUnitSetBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding c;

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final MyWheelView d;

  public FragmentUnitSetBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding c,
      View a,
      View b,
      MyWheelView d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.c = c;
    this.a = a;
    this.b = b;
    this.d = d;
  }
}
