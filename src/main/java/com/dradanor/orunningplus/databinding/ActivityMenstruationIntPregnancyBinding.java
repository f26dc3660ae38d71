/*
 * Gives typed access to nine views of its layout as final fields, each set once by the
 * constructor. The base call passes zero local fields, so this binding observes no changes and
 * only hands out views.
 */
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
  /**
   * Typed as plain View, so callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View clPregnancySetting;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvPregnancyContent1;

  @NonNull
  public final ThemeTextView tvPregnancyContent2;

  @NonNull
  public final ThemeTextView tvPregnancyContent3;

  @NonNull
  public final ThemeTextView tvPregnancyTimeTitle;

  @NonNull
  public final ThemeTextView tvTimeTitle;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * Six ThemeTextView parameters sit side by side. Swapping two still compiles but fills the wrong
   * fields, so callers must keep this order.
   */
  public ActivityMenstruationIntPregnancyBinding(Object _bindingComponent, View _root,
      View clPregnancySetting,
      View itemBg,
      ImageView ivBack,
      ThemeTextView tvPregnancyContent1,
      ThemeTextView tvPregnancyContent2,
      ThemeTextView tvPregnancyContent3,
      ThemeTextView tvPregnancyTimeTitle,
      ThemeTextView tvTimeTitle,
      ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.clPregnancySetting = clPregnancySetting;
    this.itemBg = itemBg;
    this.ivBack = ivBack;
    this.tvPregnancyContent1 = tvPregnancyContent1;
    this.tvPregnancyContent2 = tvPregnancyContent2;
    this.tvPregnancyContent3 = tvPregnancyContent3;
    this.tvPregnancyTimeTitle = tvPregnancyTimeTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }
}
