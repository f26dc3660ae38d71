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
  public final ThemeTextView tvCalories;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivRestart;

  public ViewSportEditBinding(Object _bindingComponent, View _root,
      View controlPanel,
      ThemeTextView tvCalories,
      ImageView ivPause,
      ImageView ivStop,
      ImageView ivRestart) {
    super(_bindingComponent, _root, 0);
    this.controlPanel = controlPanel;
    this.tvCalories = tvCalories;
    this.ivPause = ivPause;
    this.ivStop = ivStop;
    this.ivRestart = ivRestart;
  }
}
