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
  public final View longClickTip;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final ThemeTextView tvCalories;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final ThemeTextView tvHeartRate;

  @NonNull
  public final ThemeTextView tvSportTime;

  @NonNull
  public final ThemeTextView tvSteps;

  public ViewSportDetailBinding(Object _bindingComponent, View _root,
      View longClickTip,
      LinearLayout tipLayout,
      ThemeTextView tvCalories,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvHeartRate,
      ThemeTextView tvSportTime,
      ThemeTextView tvSteps) {
    super(_bindingComponent, _root, 0);
    this.longClickTip = longClickTip;
    this.tipLayout = tipLayout;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeartRate = tvHeartRate;
    this.tvSportTime = tvSportTime;
    this.tvSteps = tvSteps;
  }
}
