package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_sport_edit layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewSportEditBinding extends ViewDataBinding {
  @NonNull
  public final View controlPanel;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ThemeTextView tvCalories;

  public ViewSportEditBinding(Object _bindingComponent, View _root,
      View controlPanel,
      ImageView ivPause,
      ImageView ivRestart,
      ImageView ivStop,
      ThemeTextView tvCalories) {
    super(_bindingComponent, _root, 0);
    this.controlPanel = controlPanel;
    this.ivPause = ivPause;
    this.ivRestart = ivRestart;
    this.ivStop = ivStop;
    this.tvCalories = tvCalories;
  }
}
