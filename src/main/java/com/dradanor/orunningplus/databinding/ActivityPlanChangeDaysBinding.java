package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_plan_change_days layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPlanChangeDaysBinding extends ViewDataBinding {
  @NonNull
  public final View titleBackground;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvLabel;

  @NonNull
  public final ThemeTextView tvSunday;

  @NonNull
  public final ThemeTextView tvMonday;

  @NonNull
  public final View cellBackground;

  @NonNull
  public final ThemeTextView tvTuesday;

  @NonNull
  public final ThemeTextView tvWednesday;

  @NonNull
  public final ThemeTextView tvThursday;

  @NonNull
  public final ThemeTextView tvFriday;

  @NonNull
  public final ThemeTextView tvSaturday;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View sundayView;

  @NonNull
  public final View mondayView;

  @NonNull
  public final View tuesdayView;

  @NonNull
  public final View wednesdayView;

  @NonNull
  public final View thursdayView;

  @NonNull
  public final View fridayView;

  @NonNull
  public final View saturdayView;

  public ActivityPlanChangeDaysBinding(Object _bindingComponent, View _root,
      View titleBackground,
      ThemeTextView tvTitle,
      ThemeTextView tvLabel,
      ThemeTextView tvSunday,
      ThemeTextView tvMonday,
      View cellBackground,
      ThemeTextView tvTuesday,
      ThemeTextView tvWednesday,
      ThemeTextView tvThursday,
      ThemeTextView tvFriday,
      ThemeTextView tvSaturday,
      LinearLayout rootLayout,
      ImageView ivBack,
      Button btnConfirm,
      View sundayView,
      View mondayView,
      View tuesdayView,
      View wednesdayView,
      View thursdayView,
      View fridayView,
      View saturdayView) {
    super(_bindingComponent, _root, 0);
    this.titleBackground = titleBackground;
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
    this.tvSunday = tvSunday;
    this.tvMonday = tvMonday;
    this.cellBackground = cellBackground;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.tvThursday = tvThursday;
    this.tvFriday = tvFriday;
    this.tvSaturday = tvSaturday;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.btnConfirm = btnConfirm;
    this.sundayView = sundayView;
    this.mondayView = mondayView;
    this.tuesdayView = tuesdayView;
    this.wednesdayView = wednesdayView;
    this.thursdayView = thursdayView;
    this.fridayView = fridayView;
    this.saturdayView = saturdayView;
  }
}
