/*
 * Keeps final references to the twelve views of fragment_physiology_menstrual_long that other code
 * reads, filled once by the constructor from views a subclass has already found.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_physiology_menstrual_long layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentPhysiologyMenstrualLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenstrualCycleLongBack;

  @NonNull
  public final ImageView ivMenstrualLong;

  @NonNull
  public final ImageView ivMenstrualLongOpen;

  /**
   * This is the only LinearLayout among the views; every other field is an ImageView or a
   * ThemeTextView.
   */
  @NonNull
  public final LinearLayout llPhysiologyMenstrual;

  @NonNull
  public final ThemeTextView tvMenstrualCycleKnow;

  @NonNull
  public final ThemeTextView tvMenstrualDays;

  @NonNull
  public final ThemeTextView tvMenstrualDaysUnit;

  @NonNull
  public final ThemeTextView tvPhysiologyMenstrualDay;

  @NonNull
  public final ThemeTextView tvPhysiologyMenstrualDayDec;

  @NonNull
  public final ThemeTextView tvPhysiologyMenstrualDayTitle;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order. Seven are ThemeTextView and four are
   * ImageView, so a caller that passes two of the same type in each other's place compiles and
   * swaps the fields without notice.
   */
  public FragmentPhysiologyMenstrualLongBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ImageView ivMenstrualCycleLongBack,
      ImageView ivMenstrualLong,
      ImageView ivMenstrualLongOpen,
      LinearLayout llPhysiologyMenstrual,
      ThemeTextView tvMenstrualCycleKnow,
      ThemeTextView tvMenstrualDays,
      ThemeTextView tvMenstrualDaysUnit,
      ThemeTextView tvPhysiologyMenstrualDay,
      ThemeTextView tvPhysiologyMenstrualDayDec,
      ThemeTextView tvPhysiologyMenstrualDayTitle,
      ThemeTextView tvTitle) {
    // Zero observable fields are declared, so the base class tracks nothing and this binding never
    // receives a field change.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivMenstrualCycleLongBack = ivMenstrualCycleLongBack;
    this.ivMenstrualLong = ivMenstrualLong;
    this.ivMenstrualLongOpen = ivMenstrualLongOpen;
    this.llPhysiologyMenstrual = llPhysiologyMenstrual;
    this.tvMenstrualCycleKnow = tvMenstrualCycleKnow;
    this.tvMenstrualDays = tvMenstrualDays;
    this.tvMenstrualDaysUnit = tvMenstrualDaysUnit;
    this.tvPhysiologyMenstrualDay = tvPhysiologyMenstrualDay;
    this.tvPhysiologyMenstrualDayDec = tvPhysiologyMenstrualDayDec;
    this.tvPhysiologyMenstrualDayTitle = tvPhysiologyMenstrualDayTitle;
    this.tvTitle = tvTitle;
  }
}
