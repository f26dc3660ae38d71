/*
 * Binding base for a layout with no exposed views and no observed fields; the constructor just
 * forwards the root.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_sport_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySportHistoryBinding extends ViewDataBinding {
  public ActivitySportHistoryBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
