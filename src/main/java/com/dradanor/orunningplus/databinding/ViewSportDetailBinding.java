package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the view_sport_detail layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewSportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final ThemeTextView tvSteps;

  @NonNull
  public final ThemeTextView tvCalories;

  @NonNull
  public final ThemeTextView tvHeartRate;

  @NonNull
  public final View longClickTip;

  @NonNull
  public final ThemeTextView tvSportTime;

  @NonNull
  public final LinearLayout tipLayout;

  public ViewSportDetailBinding(Object _bindingComponent, View _root,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvSteps,
      ThemeTextView tvCalories,
      ThemeTextView tvHeartRate,
      View longClickTip,
      ThemeTextView tvSportTime,
      LinearLayout tipLayout) {
    super(_bindingComponent, _root, 0);
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSteps = tvSteps;
    this.tvCalories = tvCalories;
    this.tvHeartRate = tvHeartRate;
    this.longClickTip = longClickTip;
    this.tvSportTime = tvSportTime;
    this.tipLayout = tipLayout;
  }
}
