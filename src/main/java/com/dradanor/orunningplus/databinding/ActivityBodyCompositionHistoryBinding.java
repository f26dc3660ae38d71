/*
 * Holds the included toolbar binding, a RecyclerView and a plain background View for the
 * body-composition history screen, each final and set once from the views the subclass maps.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_body_composition_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBodyCompositionHistoryBinding extends ViewDataBinding {
  /**
   * The only observed local field. Changes it reports reach the subclass's onFieldChange as id 0.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewBackground;

  public ActivityBodyCompositionHistoryBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      RecyclerView recyclerView,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.viewBackground = viewBackground;
  }
}
