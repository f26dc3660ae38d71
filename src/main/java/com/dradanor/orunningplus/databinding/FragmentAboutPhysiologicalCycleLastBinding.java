/*
 * Holds the views of the fragment_about_physiological_cycle_last layout as final fields, including
 * three MyWheelView instances, a ScrollView and several themed text views. The constructor takes
 * them in a fixed order that a subclass fills from its slots. Several arguments share a type, so
 * the order must match the slots: three MyWheelView or three ThemeTextView arguments in the wrong
 * order would still compile but would assign the wrong views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_about_physiological_cycle_last layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentAboutPhysiologicalCycleLastBinding extends ViewDataBinding {
  @NonNull
  public final MyWheelView day;

  @NonNull
  public final View dayWheel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MyWheelView month;

  @NonNull
  public final View next;

  @NonNull
  public final View registerContain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ThemeTextView txt1;

  @NonNull
  public final ThemeTextView txt2;

  @NonNull
  public final ThemeTextView txtTitle;

  @NonNull
  public final MyWheelView year;

  public FragmentAboutPhysiologicalCycleLastBinding(Object _bindingComponent, View _root,
      MyWheelView day,
      View dayWheel,
      ImageView ivBack,
      LinearLayout llTitle,
      MyWheelView month,
      View next,
      View registerContain,
      ScrollView scrollView,
      ThemeTextView txt1,
      ThemeTextView txt2,
      ThemeTextView txtTitle,
      MyWheelView year) {
    // The 0 means this layout has no observable local fields.
    super(_bindingComponent, _root, 0);
    this.day = day;
    this.dayWheel = dayWheel;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.month = month;
    this.next = next;
    this.registerContain = registerContain;
    this.scrollView = scrollView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtTitle = txtTitle;
    this.year = year;
  }
}
