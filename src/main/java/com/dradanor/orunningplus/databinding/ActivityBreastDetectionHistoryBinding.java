/*
 * Holds three views of activity_breast_detection_history as final fields that the subclass
 * constructor sets once. The count of 1 passed to the base reserves one local field, which the
 * subclass uses to watch the included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_breast_detection_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBreastDetectionHistoryBinding extends ViewDataBinding {
  /**
   * c is the binding of the included toolbar_common layout, which the subclass takes from slot 1
   * of its bindings array.
   */
  @NonNull
  public final ToolbarCommonBinding c;

  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView b;

  public ActivityBreastDetectionHistoryBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding c,
      View a,
      RecyclerView b) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.c = c;
    this.a = a;
    this.b = b;
  }
}
