/*
 * Declares the seventeen views of activity_automatic_planning_detailed_history that the code
 * reads. They are three LinearLayout containers for deleting points, playback and point actions;
 * image views for back, delete, map type, recenter, download and share; a progress SeekBar; and
 * text views for the title, distance, latitude, longitude and point edits. The subclass
 * constructor assigns them once, in the order of its parameters, and the zero count tells
 * ViewDataBinding there are no local fields to observe.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import android.widget.SeekBar;

/**
 * Views of the activity_automatic_planning_detailed_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {
  /**
   * The three containers come before the single controls in the constructor's parameter order and
   * fill slots 1 to 3 in the subclass.
   */
  @NonNull
  public final LinearLayout deletePointLayout;

  @NonNull
  public final LinearLayout playbackLayout;

  @NonNull
  public final LinearLayout pointActionLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivRecenter;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  /**
   * sbProgress is the only SeekBar and is passed twelfth among the views.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final ThemeTextView tvLatitude;

  @NonNull
  public final ThemeTextView tvLongitude;

  @NonNull
  public final ThemeTextView tvDeletePoint;

  @NonNull
  public final ThemeTextView tvAddPoint;

  @NonNull
  public final ThemeTextView tvConfirmDelete;

  /**
   * Seventeen views follow the binding component and root, matching the subclass's slots 1 to 17
   * one to one.
   */
  public ActivityAutomaticPlanningDetailedHistoryBinding(Object _bindingComponent, View _root,
      LinearLayout deletePointLayout,
      LinearLayout playbackLayout,
      LinearLayout pointActionLayout,
      ImageView ivBack,
      ThemeTextView tvTitle,
      ImageView ivDelete,
      ThemeTextView tvDistance,
      ImageView ivMapType,
      ImageView ivRecenter,
      ImageView ivDownload,
      ImageView ivShare,
      SeekBar sbProgress,
      ThemeTextView tvLatitude,
      ThemeTextView tvLongitude,
      ThemeTextView tvDeletePoint,
      ThemeTextView tvAddPoint,
      ThemeTextView tvConfirmDelete) {
    super(_bindingComponent, _root, 0);
    this.deletePointLayout = deletePointLayout;
    this.playbackLayout = playbackLayout;
    this.pointActionLayout = pointActionLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivDelete = ivDelete;
    this.tvDistance = tvDistance;
    this.ivMapType = ivMapType;
    this.ivRecenter = ivRecenter;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.sbProgress = sbProgress;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvDeletePoint = tvDeletePoint;
    this.tvAddPoint = tvAddPoint;
    this.tvConfirmDelete = tvConfirmDelete;
  }
}
