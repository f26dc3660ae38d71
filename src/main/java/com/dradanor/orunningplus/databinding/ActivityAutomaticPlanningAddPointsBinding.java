package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_automatic_planning_add_points layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningAddPointsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEndAddresss;

  @NonNull
  public final LinearLayout pointsLayout;

  public ActivityAutomaticPlanningAddPointsBinding(Object _bindingComponent, View _root,
      EditText etEndAddresss,
      LinearLayout pointsLayout) {
    super(_bindingComponent, _root, 0);
    this.etEndAddresss = etEndAddresss;
    this.pointsLayout = pointsLayout;
  }
}
