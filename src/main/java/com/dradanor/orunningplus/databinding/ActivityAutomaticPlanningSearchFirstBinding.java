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
  public final ProgressBar progressBar;

  @NonNull
  public final ThemeTextView distanceText;

  @NonNull
  public final ThemeTextView tvTopPlace;

  @NonNull
  public final ThemeTextView tvBottomPlace;

  @NonNull
  public final ImageView ivTopMarker;

  @NonNull
  public final ImageView ivBottomMarker;

  @NonNull
  public final LinearLayout playbackLayout;

  public ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar,
      ThemeTextView distanceText,
      ThemeTextView tvTopPlace,
      ThemeTextView tvBottomPlace,
      ImageView ivTopMarker,
      ImageView ivBottomMarker,
      LinearLayout playbackLayout) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.distanceText = distanceText;
    this.tvTopPlace = tvTopPlace;
    this.tvBottomPlace = tvBottomPlace;
    this.ivTopMarker = ivTopMarker;
    this.ivBottomMarker = ivBottomMarker;
    this.playbackLayout = playbackLayout;
  }
}
