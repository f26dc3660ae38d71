/*
 * Stores five views of the sport edit layout: a LinearLayout, two ImageViews, a
 * LongClickProgressView and a ThemeTextView. The subclass finds and casts them before the
 * constructor keeps them in final fields; the 0 given to the base class means no field is
 * observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_sport_edit layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewSportEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRestart;

  /**
   * Unlike ivPause and ivRestart, this is a LongClickProgressView, so slot 4 must hold that type.
   */
  @NonNull
  public final LongClickProgressView ivStop;

  @NonNull
  public final ThemeTextView tvCalories;

  public ViewSportEditBinding(Object _bindingComponent, View _root,
      LinearLayout controlPanel,
      ImageView ivPause,
      ImageView ivRestart,
      LongClickProgressView ivStop,
      ThemeTextView tvCalories) {
    super(_bindingComponent, _root, 0);
    this.controlPanel = controlPanel;
    this.ivPause = ivPause;
    this.ivRestart = ivRestart;
    this.ivStop = ivStop;
    this.tvCalories = tvCalories;
  }
}
