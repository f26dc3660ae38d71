/*
 * Declares the eight views of activity_automatic_planning_add_points that the code reads, from the
 * end-address field and points container to the closing-time switch and exit-time text. The
 * subclass passes them in a fixed parameter order that must match its slot numbers. The zero count
 * tells ViewDataBinding that no local fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_automatic_planning_add_points layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningAddPointsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEndAddresss;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SwitchButton sbClosingTime;

  @NonNull
  public final ThemeTextView tvExitTime;

  public ActivityAutomaticPlanningAddPointsBinding(Object _bindingComponent, View _root,
      EditText etEndAddresss,
      LinearLayout pointsLayout,
      ImageView ivBack,
      ThemeTextView tvTitle,
      ThemeTextView tvSave,
      ImageView ivPhoto,
      SwitchButton sbClosingTime,
      ThemeTextView tvExitTime) {
    super(_bindingComponent, _root, 0);
    // etEndAddresss keeps its spelling, matching the et_end_addresss id it is found by.
    this.etEndAddresss = etEndAddresss;
    this.pointsLayout = pointsLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.ivPhoto = ivPhoto;
    this.sbClosingTime = sbClosingTime;
    this.tvExitTime = tvExitTime;
  }
}
