/*
 * Holds final references to fifteen views of one search layout, each set once in the constructor
 * from the argument of the same name. Construction is positional, so the views must arrive in the
 * declared order. Nine of them are ThemeTextView, so a swap among those compiles silently and
 * sends text to the wrong view. The class declares no variables or observed fields, so it keeps no
 * state beyond these references and what ViewDataBinding itself holds.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_automatic_planning_search_first layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView distanceText;

  @NonNull
  public final ImageView ivBottomMarker;

  @NonNull
  public final ImageView ivTopMarker;

  @NonNull
  public final LinearLayout playbackLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ThemeTextView tvBottomPlace;

  @NonNull
  public final ThemeTextView tvTopPlace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ThemeTextView tvWalk;

  @NonNull
  public final ThemeTextView tvDrive;

  @NonNull
  public final ThemeTextView tvLatitude;

  @NonNull
  public final ThemeTextView tvLongitude;

  /**
   * All fields are final, so a binding can't be pointed at other views later; a new layout
   * instance needs a new binding.
   */
  public ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent, View _root,
      ThemeTextView distanceText,
      ImageView ivBottomMarker,
      ImageView ivTopMarker,
      LinearLayout playbackLayout,
      ProgressBar progressBar,
      ThemeTextView tvBottomPlace,
      ThemeTextView tvTopPlace,
      ImageView ivBack,
      ThemeTextView tvTitle,
      ThemeTextView tvSave,
      ImageView ivSwap,
      ThemeTextView tvWalk,
      ThemeTextView tvDrive,
      ThemeTextView tvLatitude,
      ThemeTextView tvLongitude) {
    // Passes 0 local fields: the layout has no include, so nothing is observed.
    super(_bindingComponent, _root, 0);
    this.distanceText = distanceText;
    this.ivBottomMarker = ivBottomMarker;
    this.ivTopMarker = ivTopMarker;
    this.playbackLayout = playbackLayout;
    this.progressBar = progressBar;
    this.tvBottomPlace = tvBottomPlace;
    this.tvTopPlace = tvTopPlace;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.ivSwap = ivSwap;
    this.tvWalk = tvWalk;
    this.tvDrive = tvDrive;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }
}
