package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_automatic_planning_save_track layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningSaveTrackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ThemeTextView tvRangeAcquisition;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvPlacePoint;

  @NonNull
  public final ThemeTextView tvTypeSport;

  @NonNull
  public final ThemeTextView tvConfirm;

  @NonNull
  public final ThemeTextView tvSpecifiedPoint;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final View vBg;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llPlacePoint;

  @NonNull
  public final LinearLayout llSportType;

  public ActivityAutomaticPlanningSaveTrackBinding(Object _bindingComponent, View _root,
      RelativeLayout rlNav,
      ThemeTextView tvTitle,
      EditText etName,
      ThemeTextView tvRangeAcquisition,
      ThemeTextView tvDistance,
      ThemeTextView tvPlacePoint,
      ThemeTextView tvTypeSport,
      ThemeTextView tvConfirm,
      ThemeTextView tvSpecifiedPoint,
      ImageView ivTitleLeft,
      View vBg,
      LinearLayout llConfirm,
      LinearLayout llPlacePoint,
      LinearLayout llSportType) {
    super(_bindingComponent, _root, 0);
    this.rlNav = rlNav;
    this.tvTitle = tvTitle;
    this.etName = etName;
    this.tvRangeAcquisition = tvRangeAcquisition;
    this.tvDistance = tvDistance;
    this.tvPlacePoint = tvPlacePoint;
    this.tvTypeSport = tvTypeSport;
    this.tvConfirm = tvConfirm;
    this.tvSpecifiedPoint = tvSpecifiedPoint;
    this.ivTitleLeft = ivTitleLeft;
    this.vBg = vBg;
    this.llConfirm = llConfirm;
    this.llPlacePoint = llPlacePoint;
    this.llSportType = llSportType;
  }
}
