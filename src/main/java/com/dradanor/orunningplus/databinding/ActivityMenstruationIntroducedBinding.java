/*
 * Holds typed references to six views of one layout as final public fields, so callers can use
 * them without looking them up. A subclass finds the views and must pass them in this
 * constructor's order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_menstruation_introduced layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityMenstruationIntroducedBinding extends ViewDataBinding {
  @NonNull
  public final View clIntrodutionSetting;

  @NonNull
  public final View itemBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvContent;

  @NonNull
  public final ThemeTextView tvIntrodutionContent;

  @NonNull
  public final ThemeTextView tvTitle;

  public ActivityMenstruationIntroducedBinding(Object _bindingComponent, View _root,
      View clIntrodutionSetting,
      View itemBg,
      ImageView ivBack,
      ThemeTextView tvContent,
      ThemeTextView tvIntrodutionContent,
      ThemeTextView tvTitle) {
    // The third argument is the number of observable local fields. It is 0 because this layout
    // includes no other binding and observes nothing.
    super(_bindingComponent, _root, 0);
    this.clIntrodutionSetting = clIntrodutionSetting;
    this.itemBg = itemBg;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvIntrodutionContent = tvIntrodutionContent;
    this.tvTitle = tvTitle;
  }
}
