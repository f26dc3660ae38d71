/*
 * Declares the fourteen views of activity_automatic_planning_save_track that the code reads. They
 * are a name field; the title-bar image and layout; the confirm, place-point and sport-type rows;
 * text views for distance, points, range, sport type and title; and a plain background View. A
 * subclass supplies them once through the constructor, whose parameter order fixes which view
 * lands in which field. The zero count passed to ViewDataBinding means nothing is observed.
 */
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
  public final EditText etName;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llPlacePoint;

  @NonNull
  public final LinearLayout llSportType;

  /**
   * rlNav is the only RelativeLayout and is passed sixth.
   */
  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final ThemeTextView tvConfirm;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvPlacePoint;

  @NonNull
  public final ThemeTextView tvRangeAcquisition;

  @NonNull
  public final ThemeTextView tvSpecifiedPoint;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvTypeSport;

  /**
   * vBg is typed as plain View, so any view class at that spot in the layout can fill it.
   */
  @NonNull
  public final View vBg;

  public ActivityAutomaticPlanningSaveTrackBinding(Object _bindingComponent, View _root,
      EditText etName,
      ImageView ivTitleLeft,
      LinearLayout llConfirm,
      LinearLayout llPlacePoint,
      LinearLayout llSportType,
      RelativeLayout rlNav,
      ThemeTextView tvConfirm,
      ThemeTextView tvDistance,
      ThemeTextView tvPlacePoint,
      ThemeTextView tvRangeAcquisition,
      ThemeTextView tvSpecifiedPoint,
      ThemeTextView tvTitle,
      ThemeTextView tvTypeSport,
      View vBg) {
    super(_bindingComponent, _root, 0);
    this.etName = etName;
    this.ivTitleLeft = ivTitleLeft;
    this.llConfirm = llConfirm;
    this.llPlacePoint = llPlacePoint;
    this.llSportType = llSportType;
    this.rlNav = rlNav;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvPlacePoint = tvPlacePoint;
    this.tvRangeAcquisition = tvRangeAcquisition;
    this.tvSpecifiedPoint = tvSpecifiedPoint;
    this.tvTitle = tvTitle;
    this.tvTypeSport = tvTypeSport;
    this.vBg = vBg;
  }
}
