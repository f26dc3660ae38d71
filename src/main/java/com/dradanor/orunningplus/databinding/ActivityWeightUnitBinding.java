/*
 * Holds the views of activity_weight_unit as final public fields, assigned once from views a
 * subclass has located. The views fall into three matching kg, lb and st groups, each with a
 * LinearLayout, a checked View, an unchecked View and a ThemeTextView, plus a back image, a root
 * layout, a title bar and two more text views. The super constructor gets 0 local fields because
 * nothing is included or observed.
 */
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
  public final ImageView ivBack;

  /**
   * The checked and unchecked markers are typed as plain View, so only View methods are available
   * on them.
   */
  @NonNull
  public final View kgChecked;

  @NonNull
  public final LinearLayout kgLayout;

  @NonNull
  public final View kgUnchecked;

  @NonNull
  public final View lbChecked;

  @NonNull
  public final LinearLayout lbLayout;

  @NonNull
  public final View lbUnchecked;

  /**
   * rootLayout is its own mapped field and is passed in like any other view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View stChecked;

  @NonNull
  public final LinearLayout stLayout;

  @NonNull
  public final View stUnchecked;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView tvKg;

  @NonNull
  public final ThemeTextView tvLb;

  @NonNull
  public final ThemeTextView tvRight;

  @NonNull
  public final ThemeTextView tvSt;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * Parameters are positional and in alphabetical order of field name, so a subclass must pass
   * views in exactly this sequence: a swapped pair of same-typed views, such as kgChecked and
   * kgUnchecked, would still compile but bind the wrong views.
   */
  public ActivityWeightUnitBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      View kgChecked,
      LinearLayout kgLayout,
      View kgUnchecked,
      View lbChecked,
      LinearLayout lbLayout,
      View lbUnchecked,
      LinearLayout rootLayout,
      View stChecked,
      LinearLayout stLayout,
      View stUnchecked,
      View titleBar,
      ThemeTextView tvKg,
      ThemeTextView tvLb,
      ThemeTextView tvRight,
      ThemeTextView tvSt,
      ThemeTextView tvTitle) {
    // Zero local fields means no included layout or observable is tracked.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.kgChecked = kgChecked;
    this.kgLayout = kgLayout;
    this.kgUnchecked = kgUnchecked;
    this.lbChecked = lbChecked;
    this.lbLayout = lbLayout;
    this.lbUnchecked = lbUnchecked;
    this.rootLayout = rootLayout;
    this.stChecked = stChecked;
    this.stLayout = stLayout;
    this.stUnchecked = stUnchecked;
    this.titleBar = titleBar;
    this.tvKg = tvKg;
    this.tvLb = tvLb;
    this.tvRight = tvRight;
    this.tvSt = tvSt;
    this.tvTitle = tvTitle;
  }
}
