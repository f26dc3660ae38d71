/*
 * Holds the 21 views of the plan change-days screen and forwards the binding component and root to
 * ViewDataBinding. These are a confirm button, a back image, title and label texts, a cell and a
 * title background, and a view plus a text for each weekday. ActivityPlanChangeDaysBindingImpl
 * fills the parameters from slots 1 to 21 in order; for example, btnConfirm comes from slot 1 and
 * wednesdayView from slot 21.
 */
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
  public final Button btnConfirm;

  @NonNull
  public final View cellBackground;

  @NonNull
  public final View fridayView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View mondayView;

  /**
   * Slot 6, located by the id root_layout. It is a different view from the binding's own root,
   * which occupies slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View saturdayView;

  @NonNull
  public final View sundayView;

  @NonNull
  public final View thursdayView;

  @NonNull
  public final View titleBackground;

  @NonNull
  public final View tuesdayView;

  @NonNull
  public final ThemeTextView tvFriday;

  @NonNull
  public final ThemeTextView tvLabel;

  @NonNull
  public final ThemeTextView tvMonday;

  @NonNull
  public final ThemeTextView tvSaturday;

  @NonNull
  public final ThemeTextView tvSunday;

  @NonNull
  public final ThemeTextView tvThursday;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvTuesday;

  @NonNull
  public final ThemeTextView tvWednesday;

  @NonNull
  public final View wednesdayView;

  /**
   * The parameter order must match the slot numbers in the subclass's id table, because each
   * argument is stored by position into a final field.
   */
  public ActivityPlanChangeDaysBinding(Object _bindingComponent, View _root,
      Button btnConfirm,
      View cellBackground,
      View fridayView,
      ImageView ivBack,
      View mondayView,
      LinearLayout rootLayout,
      View saturdayView,
      View sundayView,
      View thursdayView,
      View titleBackground,
      View tuesdayView,
      ThemeTextView tvFriday,
      ThemeTextView tvLabel,
      ThemeTextView tvMonday,
      ThemeTextView tvSaturday,
      ThemeTextView tvSunday,
      ThemeTextView tvThursday,
      ThemeTextView tvTitle,
      ThemeTextView tvTuesday,
      ThemeTextView tvWednesday,
      View wednesdayView) {
    // The 0 means no observed fields are registered, so no field listener ever calls back into the
    // subclass.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.cellBackground = cellBackground;
    this.fridayView = fridayView;
    this.ivBack = ivBack;
    this.mondayView = mondayView;
    this.rootLayout = rootLayout;
    this.saturdayView = saturdayView;
    this.sundayView = sundayView;
    this.thursdayView = thursdayView;
    this.titleBackground = titleBackground;
    this.tuesdayView = tuesdayView;
    this.tvFriday = tvFriday;
    this.tvLabel = tvLabel;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.wednesdayView = wednesdayView;
  }
}
