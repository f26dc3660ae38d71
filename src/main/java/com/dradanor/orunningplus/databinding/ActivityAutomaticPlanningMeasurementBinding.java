/*
 * Declares the six views of activity_automatic_planning_measurement that the code reads: the back
 * and add image views and the title, undo, clear and distance texts. They are set once through the
 * constructor in the subclass's slot order, and no fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_automatic_planning_measurement layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ThemeTextView tvUndo;

  @NonNull
  public final ThemeTextView tvClear;

  /**
   * tvDistance is the last parameter and is fed from the subclass's highest slot, 6.
   */
  @NonNull
  public final ThemeTextView tvDistance;

  public ActivityAutomaticPlanningMeasurementBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ThemeTextView tvTitle,
      ImageView ivAdd,
      ThemeTextView tvUndo,
      ThemeTextView tvClear,
      ThemeTextView tvDistance) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivAdd = ivAdd;
    this.tvUndo = tvUndo;
    this.tvClear = tvClear;
    this.tvDistance = tvDistance;
  }
}
