/*
 * Keeps eighteen views of the ECG measuring screen in public final fields, each assigned once in
 * the constructor. Unlike the other screens, there is no nested toolbar binding: the back image,
 * title and title text are plain views of this layout. Several fields share the base type View or
 * ThemeTextView, so the compiler cannot catch an argument placed in the wrong position among them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_ecg_measur layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityEcgMeasurBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnStart;

  /**
   * ecgHint, ecgViewAngle and title are typed as plain View, so their concrete classes are never
   * checked by a cast.
   */
  @NonNull
  public final View ecgHint;

  @NonNull
  public final EcgShowView ecgView;

  @NonNull
  public final View ecgViewAngle;

  @NonNull
  public final ThemeTextView heart;

  @NonNull
  public final ThemeTextView hrv1;

  @NonNull
  public final ThemeTextView hrvValue;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final ThemeTextView qt;

  @NonNull
  public final ThemeTextView qt1;

  @NonNull
  public final ThemeTextView qtValue;

  @NonNull
  public final ThemeTextView testProgress;

  @NonNull
  public final View title;

  @NonNull
  public final ThemeTextView tvHeart;

  @NonNull
  public final ThemeTextView tvHeartValue;

  @NonNull
  public final ThemeTextView tvScale;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * Parameter order is the contract with the subclass, which passes the found views in exactly
   * this sequence; for example, qt comes tenth and qt1 eleventh.
   */
  public ActivityEcgMeasurBinding(Object _bindingComponent, View _root,
      ImageView back,
      Button btnStart,
      View ecgHint,
      EcgShowView ecgView,
      View ecgViewAngle,
      ThemeTextView heart,
      ThemeTextView hrv1,
      ThemeTextView hrvValue,
      LinearLayout llFunction,
      ThemeTextView qt,
      ThemeTextView qt1,
      ThemeTextView qtValue,
      ThemeTextView testProgress,
      View title,
      ThemeTextView tvHeart,
      ThemeTextView tvHeartValue,
      ThemeTextView tvScale,
      ThemeTextView tvTitle) {
    // Zero observed local fields, since this layout has no included binding whose changes must be
    // tracked.
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.btnStart = btnStart;
    this.ecgHint = ecgHint;
    this.ecgView = ecgView;
    this.ecgViewAngle = ecgViewAngle;
    this.heart = heart;
    this.hrv1 = hrv1;
    this.hrvValue = hrvValue;
    this.llFunction = llFunction;
    this.qt = qt;
    this.qt1 = qt1;
    this.qtValue = qtValue;
    this.testProgress = testProgress;
    this.title = title;
    this.tvHeart = tvHeart;
    this.tvHeartValue = tvHeartValue;
    this.tvScale = tvScale;
    this.tvTitle = tvTitle;
  }
}
