/*
 * Stores five views of the sport map layout, one ImageView and four ThemeTextViews, in final
 * fields filled by the subclass after it finds and casts them. The base class is told 0 observed
 * fields since nothing here is watched.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_sport_map layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewSportMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ThemeTextView tvCalories;

  @NonNull
  public final ThemeTextView tvGpsCount;

  @NonNull
  public final ThemeTextView tvMapSportTime;

  @NonNull
  public final ThemeTextView tvPace;

  /**
   * Order matters: the subclass passes slots 1 to 5 in this order, so ivSettings is slot 1.
   */
  public ViewSportMapBinding(Object _bindingComponent, View _root,
      ImageView ivSettings,
      ThemeTextView tvCalories,
      ThemeTextView tvGpsCount,
      ThemeTextView tvMapSportTime,
      ThemeTextView tvPace) {
    super(_bindingComponent, _root, 0);
    this.ivSettings = ivSettings;
    this.tvCalories = tvCalories;
    this.tvGpsCount = tvGpsCount;
    this.tvMapSportTime = tvMapSportTime;
    this.tvPace = tvPace;
  }
}
