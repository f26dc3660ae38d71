/*
 * Holds the 26 fragment_sport views that the code uses, among them three RecyclerViews, the
 * summary and title text views and two NestedScrollViews. A subclass maps each view and passes it
 * in. The constructor stores them in final fields in parameter order and tells the base class
 * there are 0 observed local fields. Nothing here fills, shows or hides the views; the class only
 * gives named access to them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_sport layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentSportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final RelativeLayout rlLinearLayout;

  /**
   * rvMonth, rvSportsData and rvToolbar are plain RecyclerViews here. This class sets no adapter
   * or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvSportsData;

  @NonNull
  public final RecyclerView rvToolbar;

  @NonNull
  public final ThemeTextView tv2;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceTitle;

  @NonNull
  public final ThemeTextView tvKm;

  @NonNull
  public final ThemeTextView tvKmTitle;

  @NonNull
  public final ThemeTextView tvMonth;

  @NonNull
  public final ThemeTextView tvSportTypeNum;

  @NonNull
  public final ThemeTextView tvSportTypeNumTitle;

  @NonNull
  public final ThemeTextView tvTimes;

  @NonNull
  public final ThemeTextView tvTimesTitle;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvTotalCount;

  @NonNull
  public final ThemeTextView tvTotalDays;

  @NonNull
  public final ThemeTextView tvTotalDistance;

  @NonNull
  public final ThemeTextView tvTotalKcal;

  @NonNull
  public final ThemeTextView tvTotalTime;

  /**
   * mNsvNoDateLayout and mNsvHaveDataLayout are two separate scroll containers. This class sets no
   * visibility on either one.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView mNsvNoDateLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView mNsvHaveDataLayout;

  /**
   * The 26 view parameters map one to one onto the fields in the same order. The subclass casts
   * slots 1 to 26 to these parameters in turn, so inserting one shifts every later argument.
   */
  public FragmentSportBinding(Object _bindingComponent, View _root,
      LinearLayout footerLayout,
      ImageView ivAdd,
      ImageView ivStatistics,
      RelativeLayout rlLinearLayout,
      RecyclerView rvMonth,
      RecyclerView rvSportsData,
      RecyclerView rvToolbar,
      ThemeTextView tv2,
      ThemeTextView tvDate,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceTitle,
      ThemeTextView tvKm,
      ThemeTextView tvKmTitle,
      ThemeTextView tvMonth,
      ThemeTextView tvSportTypeNum,
      ThemeTextView tvSportTypeNumTitle,
      ThemeTextView tvTimes,
      ThemeTextView tvTimesTitle,
      ThemeTextView tvTitle,
      ThemeTextView tvTotalCount,
      ThemeTextView tvTotalDays,
      ThemeTextView tvTotalDistance,
      ThemeTextView tvTotalKcal,
      ThemeTextView tvTotalTime,
      androidx.core.widget.NestedScrollView mNsvNoDateLayout,
      androidx.core.widget.NestedScrollView mNsvHaveDataLayout) {
    // Passing 0 local fields means nothing in fragment_sport is observed, so no change event can
    // dirty this binding.
    super(_bindingComponent, _root, 0);
    this.footerLayout = footerLayout;
    this.ivAdd = ivAdd;
    this.ivStatistics = ivStatistics;
    this.rlLinearLayout = rlLinearLayout;
    this.rvMonth = rvMonth;
    this.rvSportsData = rvSportsData;
    this.rvToolbar = rvToolbar;
    this.tv2 = tv2;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvKm = tvKm;
    this.tvKmTitle = tvKmTitle;
    this.tvMonth = tvMonth;
    this.tvSportTypeNum = tvSportTypeNum;
    this.tvSportTypeNumTitle = tvSportTypeNumTitle;
    this.tvTimes = tvTimes;
    this.tvTimesTitle = tvTimesTitle;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalKcal = tvTotalKcal;
    this.tvTotalTime = tvTotalTime;
    this.mNsvNoDateLayout = mNsvNoDateLayout;
    this.mNsvHaveDataLayout = mNsvHaveDataLayout;
  }
}
