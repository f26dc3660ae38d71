/*
 * Keeps the toolbar binding, one view and one RecyclerView of the sport push seat layout as final
 * fields, set once from a subclass's lookups.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_sport_push_seat layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySportPushSeatBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final RecyclerView c;

  /**
   * The 1 passed to super is the single observed include; arguments follow slot order.
   */
  public ActivitySportPushSeatBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      RecyclerView c) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
