/*
 * Holds thirteen views of the sport detail layout as public final fields: an ImageView, a
 * LinearLayout and eleven ThemeTextViews. The subclass finds and casts them, and the constructor
 * only stores them, so what each view shows is set by whoever reads these fields. The base class
 * is given 0 observed fields because nothing is watched for changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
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
  public final ImageView ivTipClose;

  @NonNull
  public final ThemeTextView longClickTip;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final ThemeTextView tvAvgSpeed;

  @NonNull
  public final ThemeTextView tvCalories;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final ThemeTextView tvHeartRate;

  @NonNull
  public final ThemeTextView tvMaxSpeed;

  @NonNull
  public final ThemeTextView tvPace;

  @NonNull
  public final ThemeTextView tvSpeed;

  @NonNull
  public final ThemeTextView tvSportTime;

  @NonNull
  public final ThemeTextView tvSteps;

  /**
   * Parameter order follows the fields and the subclass's slots 1 to 13, so ivTipClose comes from
   * slot 1 and tvSteps from slot 13. Reordering same-typed parameters would bind the wrong text
   * view without a compile error.
   */
  public ViewSportDetailBinding(Object _bindingComponent, View _root,
      ImageView ivTipClose,
      ThemeTextView longClickTip,
      LinearLayout tipLayout,
      ThemeTextView tvAvgSpeed,
      ThemeTextView tvCalories,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceUnit,
      ThemeTextView tvHeartRate,
      ThemeTextView tvMaxSpeed,
      ThemeTextView tvPace,
      ThemeTextView tvSpeed,
      ThemeTextView tvSportTime,
      ThemeTextView tvSteps) {
    super(_bindingComponent, _root, 0);
    this.ivTipClose = ivTipClose;
    this.longClickTip = longClickTip;
    this.tipLayout = tipLayout;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeartRate = tvHeartRate;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvPace = tvPace;
    this.tvSpeed = tvSpeed;
    this.tvSportTime = tvSportTime;
    this.tvSteps = tvSteps;
  }
}
