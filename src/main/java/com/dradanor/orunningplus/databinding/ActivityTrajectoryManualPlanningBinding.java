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
  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvUndo;

  @NonNull
  public final ThemeTextView tvReset;

  @NonNull
  public final ThemeTextView tvClose;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ThemeTextView tvKmDistance;

  @NonNull
  public final ThemeTextView tvAltitude;

  @NonNull
  public final ThemeTextView tvPace;

  @NonNull
  public final ThemeTextView tvStartDistance;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final LinearLayout layoutViewPanel;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutResetPanel;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutDeletePanel;

  @NonNull
  public final LinearLayout layoutAddPanel;

  @NonNull
  public final LinearLayout layoutAddActions;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final LinearLayout flMapTrajectory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout playbackLayout;

  public ActivityTrajectoryManualPlanningBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding titleBar,
      ThemeTextView tvDistance,
      ThemeTextView tvUndo,
      ThemeTextView tvReset,
      ThemeTextView tvClose,
      ThemeTextView tvSave,
      ThemeTextView tvKmDistance,
      ThemeTextView tvAltitude,
      ThemeTextView tvPace,
      ThemeTextView tvStartDistance,
      View viewDividerTop,
      View viewDividerBottom,
      LinearLayout layoutRoot,
      LinearLayout layoutView,
      LinearLayout layoutViewPanel,
      LinearLayout layoutAdd,
      LinearLayout layoutResetPanel,
      LinearLayout layoutDelete,
      LinearLayout layoutDeletePanel,
      LinearLayout layoutAddPanel,
      LinearLayout layoutAddActions,
      SeekBar sbProgress,
      LinearLayout flMapTrajectory,
      ProgressBar progressBar,
      LinearLayout playbackLayout) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvUndo = tvUndo;
    this.tvReset = tvReset;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
    this.tvKmDistance = tvKmDistance;
    this.tvAltitude = tvAltitude;
    this.tvPace = tvPace;
    this.tvStartDistance = tvStartDistance;
    this.viewDividerTop = viewDividerTop;
    this.viewDividerBottom = viewDividerBottom;
    this.layoutRoot = layoutRoot;
    this.layoutView = layoutView;
    this.layoutViewPanel = layoutViewPanel;
    this.layoutAdd = layoutAdd;
    this.layoutResetPanel = layoutResetPanel;
    this.layoutDelete = layoutDelete;
    this.layoutDeletePanel = layoutDeletePanel;
    this.layoutAddPanel = layoutAddPanel;
    this.layoutAddActions = layoutAddActions;
    this.sbProgress = sbProgress;
    this.flMapTrajectory = flMapTrajectory;
    this.progressBar = progressBar;
    this.playbackLayout = playbackLayout;
  }
}
