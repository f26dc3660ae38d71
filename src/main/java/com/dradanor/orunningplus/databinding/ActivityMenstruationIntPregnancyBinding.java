package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_menstruation_int_pregnancy layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityMenstruationIntPregnancyBinding extends ViewDataBinding {
  @NonNull
  public final View clPregnancySetting;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvTimeTitle;

  @NonNull
  public final ThemeTextView tvPregnancyTimeTitle;

  @NonNull
  public final ThemeTextView tvPregnancyContent1;

  @NonNull
  public final ThemeTextView tvPregnancyContent2;

  @NonNull
  public final ThemeTextView tvPregnancyContent3;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView ivBack;

  public ActivityMenstruationIntPregnancyBinding(Object _bindingComponent, View _root,
      View clPregnancySetting,
      ThemeTextView tvTitle,
      ThemeTextView tvTimeTitle,
      ThemeTextView tvPregnancyTimeTitle,
      ThemeTextView tvPregnancyContent1,
      ThemeTextView tvPregnancyContent2,
      ThemeTextView tvPregnancyContent3,
      View itemBg,
      ImageView ivBack) {
    super(_bindingComponent, _root, 0);
    this.clPregnancySetting = clPregnancySetting;
    this.tvTitle = tvTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvPregnancyTimeTitle = tvPregnancyTimeTitle;
    this.tvPregnancyContent1 = tvPregnancyContent1;
    this.tvPregnancyContent2 = tvPregnancyContent2;
    this.tvPregnancyContent3 = tvPregnancyContent3;
    this.itemBg = itemBg;
    this.ivBack = ivBack;
  }
}
