/*
 * Holds final references to the views of the user info layout, each set once by the constructor
 * from arguments a subclass passes in slot order. Apart from the included toolbar binding and the
 * background, most rows follow one pattern: a RelativeLayout container, a ThemeTextView label and
 * a ThemeTextView value. The head row has an ImageView instead of texts, the walk stride row adds
 * a second ImageView between its label and value, and the export and data record rows have a label
 * only.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_user_info layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; it is the one included layout behind the local field count of 1
   * passed to super.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * The only LinearLayout reference; every row container below is a RelativeLayout.
   */
  @NonNull
  public final android.widget.LinearLayout layoutBackground;

  /**
   * The head row pairs its RelativeLayout with the ImageView in ivHead rather than with text
   * views.
   */
  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final android.widget.ImageView ivHead;

  /**
   * From here each row is a RelativeLayout followed by its label and value ThemeTextViews, in the
   * same order as the constructor parameters.
   */
  @NonNull
  public final android.widget.RelativeLayout rlName;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvName;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvNameValue;

  @NonNull
  public final android.widget.RelativeLayout rlGender;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvGender;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvGenderValue;

  @NonNull
  public final android.widget.RelativeLayout rlBirthday;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBirthday;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBirthdayValue;

  @NonNull
  public final android.widget.RelativeLayout rlHeight;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeight;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeightValue;

  @NonNull
  public final android.widget.RelativeLayout rlWeight;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeight;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightValue;

  /**
   * The walk stride row has three parts, label, the ImageView ivStrideTip, then the value, and the
   * constructor takes them in that order.
   */
  @NonNull
  public final android.widget.RelativeLayout rlWalkStride;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWalkStride;

  @NonNull
  public final android.widget.ImageView ivStrideTip;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWalkStrideValue;

  @NonNull
  public final android.widget.RelativeLayout rlRunStride;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvRunStride;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvRunStrideValue;

  @NonNull
  public final android.widget.RelativeLayout rlBloodPressure;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressure;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressureValue;

  /**
   * The export and data record rows carry only a label, with no value field.
   */
  @NonNull
  public final android.widget.RelativeLayout rlExport;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvExport;

  @NonNull
  public final android.widget.RelativeLayout rlDataRecord;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDataRecord;

  public ActivityUserInfoBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.LinearLayout layoutBackground,
      android.widget.RelativeLayout rlHead,
      android.widget.ImageView ivHead,
      android.widget.RelativeLayout rlName,
      com.dradanor.orunningplus.view.them.ThemeTextView tvName,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNameValue,
      android.widget.RelativeLayout rlGender,
      com.dradanor.orunningplus.view.them.ThemeTextView tvGender,
      com.dradanor.orunningplus.view.them.ThemeTextView tvGenderValue,
      android.widget.RelativeLayout rlBirthday,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBirthday,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBirthdayValue,
      android.widget.RelativeLayout rlHeight,
      com.dradanor.orunningplus.view.them.ThemeTextView tvHeight,
      com.dradanor.orunningplus.view.them.ThemeTextView tvHeightValue,
      android.widget.RelativeLayout rlWeight,
      com.dradanor.orunningplus.view.them.ThemeTextView tvWeight,
      com.dradanor.orunningplus.view.them.ThemeTextView tvWeightValue,
      android.widget.RelativeLayout rlWalkStride,
      com.dradanor.orunningplus.view.them.ThemeTextView tvWalkStride,
      android.widget.ImageView ivStrideTip,
      com.dradanor.orunningplus.view.them.ThemeTextView tvWalkStrideValue,
      android.widget.RelativeLayout rlRunStride,
      com.dradanor.orunningplus.view.them.ThemeTextView tvRunStride,
      com.dradanor.orunningplus.view.them.ThemeTextView tvRunStrideValue,
      android.widget.RelativeLayout rlBloodPressure,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressure,
      com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressureValue,
      android.widget.RelativeLayout rlExport,
      com.dradanor.orunningplus.view.them.ThemeTextView tvExport,
      android.widget.RelativeLayout rlDataRecord,
      com.dradanor.orunningplus.view.them.ThemeTextView tvDataRecord) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Each assignment copies one parameter to the field of the same name; the fields are final, so
    // this is their only write.
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.rlHead = rlHead;
    this.ivHead = ivHead;
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.rlGender = rlGender;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.rlBirthday = rlBirthday;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayValue = tvBirthdayValue;
    this.rlHeight = rlHeight;
    this.tvHeight = tvHeight;
    this.tvHeightValue = tvHeightValue;
    this.rlWeight = rlWeight;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.rlWalkStride = rlWalkStride;
    this.tvWalkStride = tvWalkStride;
    this.ivStrideTip = ivStrideTip;
    this.tvWalkStrideValue = tvWalkStrideValue;
    this.rlRunStride = rlRunStride;
    this.tvRunStride = tvRunStride;
    this.tvRunStrideValue = tvRunStrideValue;
    this.rlBloodPressure = rlBloodPressure;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.rlExport = rlExport;
    this.tvExport = tvExport;
    this.rlDataRecord = rlDataRecord;
    // The last field assigned corresponds to slot 33, the highest slot the subclass fills.
    this.tvDataRecord = tvDataRecord;
  }
}
