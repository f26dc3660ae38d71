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
  public final LinearLayout pointsLayout;

  @NonNull
  public final EditText etEndAddresss;

  public ActivityAutomaticPlanningAddPointsBinding(Object _bindingComponent, View _root,
      LinearLayout pointsLayout,
      EditText etEndAddresss) {
    super(_bindingComponent, _root, 0);
    this.pointsLayout = pointsLayout;
    this.etEndAddresss = etEndAddresss;
  }
}
