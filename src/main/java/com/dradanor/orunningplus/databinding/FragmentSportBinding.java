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
  public final ThemeTextView tvTitle;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ThemeTextView tvTimesTitle;

  @NonNull
  public final RecyclerView rvSportsData;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvToolbar;

  @NonNull
  public final RelativeLayout rlLinearLayout;

  @NonNull
  public final ThemeTextView tvDistance;

  @NonNull
  public final ThemeTextView tvDistanceTitle;

  @NonNull
  public final ThemeTextView tvSportTypeNum;

  @NonNull
  public final ThemeTextView tvSportTypeNumTitle;

  @NonNull
  public final ThemeTextView tvMonth;

  @NonNull
  public final ThemeTextView tvKm;

  @NonNull
  public final ThemeTextView tvTimes;

  @NonNull
  public final ThemeTextView tvKmTitle;

  @NonNull
  public final ThemeTextView tv2;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ThemeTextView tvTotalTime;

  @NonNull
  public final ThemeTextView tvTotalDistance;

  @NonNull
  public final ThemeTextView tvTotalCount;

  @NonNull
  public final ThemeTextView tvTotalDays;

  @NonNull
  public final ThemeTextView tvTotalKcal;

  public FragmentSportBinding(Object _bindingComponent, View _root,
      ThemeTextView tvTitle,
      ImageView ivStatistics,
      ImageView ivAdd,
      ThemeTextView tvTimesTitle,
      RecyclerView rvSportsData,
      ThemeTextView tvDate,
      RecyclerView rvMonth,
      RecyclerView rvToolbar,
      RelativeLayout rlLinearLayout,
      ThemeTextView tvDistance,
      ThemeTextView tvDistanceTitle,
      ThemeTextView tvSportTypeNum,
      ThemeTextView tvSportTypeNumTitle,
      ThemeTextView tvMonth,
      ThemeTextView tvKm,
      ThemeTextView tvTimes,
      ThemeTextView tvKmTitle,
      ThemeTextView tv2,
      LinearLayout footerLayout,
      ThemeTextView tvTotalTime,
      ThemeTextView tvTotalDistance,
      ThemeTextView tvTotalCount,
      ThemeTextView tvTotalDays,
      ThemeTextView tvTotalKcal) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.ivStatistics = ivStatistics;
    this.ivAdd = ivAdd;
    this.tvTimesTitle = tvTimesTitle;
    this.rvSportsData = rvSportsData;
    this.tvDate = tvDate;
    this.rvMonth = rvMonth;
    this.rvToolbar = rvToolbar;
    this.rlLinearLayout = rlLinearLayout;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvSportTypeNum = tvSportTypeNum;
    this.tvSportTypeNumTitle = tvSportTypeNumTitle;
    this.tvMonth = tvMonth;
    this.tvKm = tvKm;
    this.tvTimes = tvTimes;
    this.tvKmTitle = tvKmTitle;
    this.tv2 = tv2;
    this.footerLayout = footerLayout;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalKcal = tvTotalKcal;
  }
}
