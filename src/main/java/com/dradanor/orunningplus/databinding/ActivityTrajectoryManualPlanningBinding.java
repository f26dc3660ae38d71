/*
 * Holds final references to the views of activity_trajectory_manual_planning that other code
 * reads: LinearLayout containers, a ProgressBar, a SeekBar, ThemeTextViews, two plain divider
 * Views, and the toolbar include as its own binding. A subclass finds these views in the inflated
 * tree and passes them to the constructor once, and after that none of the fields change.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_trajectory_manual_planning layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityTrajectoryManualPlanningBinding extends ViewDataBinding {
  /**
   * The include arrives as a ToolbarCommonBinding, not a View, and
   * ActivityTrajectoryManualPlanningBindingImpl registers it as a child binding.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final LinearLayout flMapTrajectory;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutAddActions;

  @NonNull
  public final LinearLayout layoutAddPanel;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutDeletePanel;

  @NonNull
  public final LinearLayout layoutResetPanel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final LinearLayout layoutViewPanel;

  @NonNull
  public final LinearLayout playbackLayout;

  /**
   * Kept as ProgressBar and SeekBar types, so their progress methods can be called without a cast.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final ThemeTextView tvAltitude;

  @NonNull
  public final ThemeTextView tvClose;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvKmDistance;

  @NonNull
  public final ThemeTextView tvPace;

  @NonNull
  public final ThemeTextView tvReset;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ThemeTextView tvStartDistance;

  @NonNull
  public final ThemeTextView tvUndo;

  /**
   * Only plain View is guaranteed here, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  /**
   * These two come after the dividers rather than in alphabetical order. Their position in the
   * constructor matches slots 26 and 27 in the implementation's casts.
   */
  @NonNull
  public final ThemeTextView tvLatitude;

  @NonNull
  public final ThemeTextView tvLongitude;

  /**
   * The parameter order is the contract with the implementation's private constructor.
   * Neighbouring LinearLayout or ThemeTextView parameters that are swapped would compile and
   * quietly attach the wrong views.
   */
  public ActivityTrajectoryManualPlanningBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding titleBar,
      LinearLayout flMapTrajectory,
      LinearLayout layoutAdd,
      LinearLayout layoutAddActions,
      LinearLayout layoutAddPanel,
      LinearLayout layoutDelete,
      LinearLayout layoutDeletePanel,
      LinearLayout layoutResetPanel,
      LinearLayout layoutRoot,
      LinearLayout layoutView,
      LinearLayout layoutViewPanel,
      LinearLayout playbackLayout,
      ProgressBar progressBar,
      SeekBar sbProgress,
      ThemeTextView tvAltitude,
      ThemeTextView tvClose,
      ThemeTextView tvDistance,
      ThemeTextView tvKmDistance,
      ThemeTextView tvPace,
      ThemeTextView tvReset,
      ThemeTextView tvSave,
      ThemeTextView tvStartDistance,
      ThemeTextView tvUndo,
      View viewDividerBottom,
      View viewDividerTop,
      ThemeTextView tvLatitude,
      ThemeTextView tvLongitude) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Every field is final and set only here, so adding a view means a new parameter, field and
    // assignment, plus a slot and a cast in the implementation.
    this.titleBar = titleBar;
    this.flMapTrajectory = flMapTrajectory;
    this.layoutAdd = layoutAdd;
    this.layoutAddActions = layoutAddActions;
    this.layoutAddPanel = layoutAddPanel;
    this.layoutDelete = layoutDelete;
    this.layoutDeletePanel = layoutDeletePanel;
    this.layoutResetPanel = layoutResetPanel;
    this.layoutRoot = layoutRoot;
    this.layoutView = layoutView;
    this.layoutViewPanel = layoutViewPanel;
    this.playbackLayout = playbackLayout;
    this.progressBar = progressBar;
    this.sbProgress = sbProgress;
    this.tvAltitude = tvAltitude;
    this.tvClose = tvClose;
    this.tvDistance = tvDistance;
    this.tvKmDistance = tvKmDistance;
    this.tvPace = tvPace;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvStartDistance = tvStartDistance;
    this.tvUndo = tvUndo;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }
}
