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
  public final ThemeTextView tvTitle;

  @NonNull
  public final View title;

  @NonNull
  public final ThemeTextView tvHeartValue;

  @NonNull
  public final ThemeTextView qtValue;

  @NonNull
  public final ThemeTextView hrvValue;

  @NonNull
  public final ThemeTextView heart;

  @NonNull
  public final ThemeTextView tvHeart;

  @NonNull
  public final ThemeTextView qt;

  @NonNull
  public final ThemeTextView qt1;

  @NonNull
  public final ThemeTextView hrv1;

  @NonNull
  public final ThemeTextView testProgress;

  @NonNull
  public final ThemeTextView tvScale;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final View ecgHint;

  @NonNull
  public final View ecgViewAngle;

  @NonNull
  public final EcgShowView ecgView;

  public ActivityEcgMeasurBinding(Object _bindingComponent, View _root,
      ImageView back,
      ThemeTextView tvTitle,
      View title,
      ThemeTextView tvHeartValue,
      ThemeTextView qtValue,
      ThemeTextView hrvValue,
      ThemeTextView heart,
      ThemeTextView tvHeart,
      ThemeTextView qt,
      ThemeTextView qt1,
      ThemeTextView hrv1,
      ThemeTextView testProgress,
      ThemeTextView tvScale,
      LinearLayout llFunction,
      Button btnStart,
      View ecgHint,
      View ecgViewAngle,
      EcgShowView ecgView) {
    super(_bindingComponent, _root, 0);
    this.back = back;
    this.tvTitle = tvTitle;
    this.title = title;
    this.tvHeartValue = tvHeartValue;
    this.qtValue = qtValue;
    this.hrvValue = hrvValue;
    this.heart = heart;
    this.tvHeart = tvHeart;
    this.qt = qt;
    this.qt1 = qt1;
    this.hrv1 = hrv1;
    this.testProgress = testProgress;
    this.tvScale = tvScale;
    this.llFunction = llFunction;
    this.btnStart = btnStart;
    this.ecgHint = ecgHint;
    this.ecgViewAngle = ecgViewAngle;
    this.ecgView = ecgView;
  }
}
