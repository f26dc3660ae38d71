package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_weight_unit layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWeightUnitBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvKg;

  @NonNull
  public final ThemeTextView tvLb;

  @NonNull
  public final ThemeTextView tvSt;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout kgLayout;

  @NonNull
  public final LinearLayout lbLayout;

  @NonNull
  public final LinearLayout stLayout;

  @NonNull
  public final View kgChecked;

  @NonNull
  public final View lbChecked;

  @NonNull
  public final View stChecked;

  @NonNull
  public final View kgUnchecked;

  @NonNull
  public final View lbUnchecked;

  @NonNull
  public final View stUnchecked;

  public ActivityWeightUnitBinding(Object _bindingComponent, View _root,
      View titleBar,
      ThemeTextView tvTitle,
      ThemeTextView tvRight,
      ImageView ivBack,
      ThemeTextView tvKg,
      ThemeTextView tvLb,
      ThemeTextView tvSt,
      LinearLayout rootLayout,
      LinearLayout kgLayout,
      LinearLayout lbLayout,
      LinearLayout stLayout,
      View kgChecked,
      View lbChecked,
      View stChecked,
      View kgUnchecked,
      View lbUnchecked,
      View stUnchecked) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.ivBack = ivBack;
    this.tvKg = tvKg;
    this.tvLb = tvLb;
    this.tvSt = tvSt;
    this.rootLayout = rootLayout;
    this.kgLayout = kgLayout;
    this.lbLayout = lbLayout;
    this.stLayout = stLayout;
    this.kgChecked = kgChecked;
    this.lbChecked = lbChecked;
    this.stChecked = stChecked;
    this.kgUnchecked = kgUnchecked;
    this.lbUnchecked = lbUnchecked;
    this.stUnchecked = stUnchecked;
  }
}
