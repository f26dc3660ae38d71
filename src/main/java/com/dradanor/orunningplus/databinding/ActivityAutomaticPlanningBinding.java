/*
 * Declares the seven views of activity_automatic_planning that the code reads: the TrajectoryView
 * map, the title, and the back, search, map-type, measure and locate image views. They are set
 * once through the constructor, in an order the subclass must follow, and the zero count tells
 * ViewDataBinding that nothing is observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.traView.TrajectoryView;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_automatic_planning layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningBinding extends ViewDataBinding {
  /**
   * mapView is the one custom view here, and the subclass finds it at slot 1.
   */
  @NonNull
  public final TrajectoryView mapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivMeasure;

  @NonNull
  public final ImageView ivLocate;

  public ActivityAutomaticPlanningBinding(Object _bindingComponent, View _root,
      TrajectoryView mapView,
      ImageView ivBack,
      ThemeTextView tvTitle,
      ImageView ivSearch,
      ImageView ivMapType,
      ImageView ivMeasure,
      ImageView ivLocate) {
    super(_bindingComponent, _root, 0);
    this.mapView = mapView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivSearch = ivSearch;
    this.ivMapType = ivMapType;
    this.ivMeasure = ivMeasure;
    this.ivLocate = ivLocate;
  }
}
