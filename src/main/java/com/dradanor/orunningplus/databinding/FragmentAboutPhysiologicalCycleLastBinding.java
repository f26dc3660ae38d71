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
  public final ThemeTextView txt1;

  @NonNull
  public final ThemeTextView txt2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ThemeTextView txtTitle;

  @NonNull
  public final View registerContain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyWheelView day;

  @NonNull
  public final MyWheelView month;

  @NonNull
  public final MyWheelView year;

  @NonNull
  public final View next;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View dayWheel;

  public FragmentAboutPhysiologicalCycleLastBinding(Object _bindingComponent, View _root,
      ThemeTextView txt1,
      ThemeTextView txt2,
      LinearLayout llTitle,
      ThemeTextView txtTitle,
      View registerContain,
      ImageView ivBack,
      MyWheelView day,
      MyWheelView month,
      MyWheelView year,
      View next,
      ScrollView scrollView,
      View dayWheel) {
    super(_bindingComponent, _root, 0);
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.llTitle = llTitle;
    this.txtTitle = txtTitle;
    this.registerContain = registerContain;
    this.ivBack = ivBack;
    this.day = day;
    this.month = month;
    this.year = year;
    this.next = next;
    this.scrollView = scrollView;
    this.dayWheel = dayWheel;
  }
}
