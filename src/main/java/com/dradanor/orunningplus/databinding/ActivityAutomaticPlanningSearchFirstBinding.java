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

  public ActivityAutomaticPlanningSearchFirstBinding(Object _bindingComponent, View _root,
      ThemeTextView distanceText,
      ImageView ivBottomMarker,
      ImageView ivTopMarker,
      LinearLayout playbackLayout,
      ProgressBar progressBar,
      ThemeTextView tvBottomPlace,
      ThemeTextView tvTopPlace) {
    super(_bindingComponent, _root, 0);
    this.distanceText = distanceText;
    this.ivBottomMarker = ivBottomMarker;
    this.ivTopMarker = ivTopMarker;
    this.playbackLayout = playbackLayout;
    this.progressBar = progressBar;
    this.tvBottomPlace = tvBottomPlace;
    this.tvTopPlace = tvTopPlace;
  }
}
