/*
 * Keeps final references to nine views of activity_sport_statistics, each set once through the
 * constructor. Every reference here is a plain view. There is no included binding, so the
 * ViewPager, the TabBarView and the RecyclerView are reached directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradanor.orunningplus.view.TabBarView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_sport_statistics layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySportStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSportMode;

  /**
   * ll is the one view here that the subclass finds by its tag rather than by an id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvToolbar;

  @NonNull
  public final ThemeTextView sportTypeText;

  @NonNull
  public final TabBarView tbvLayout;

  @NonNull
  public final ThemeTextView tvSportMode;

  @NonNull
  public final ViewPager vpStatistics;

  public ActivitySportStatisticsBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ImageView ivShare,
      ImageView ivSportMode,
      LinearLayout ll,
      RecyclerView rvToolbar,
      ThemeTextView sportTypeText,
      TabBarView tbvLayout,
      ThemeTextView tvSportMode,
      ViewPager vpStatistics) {
    // The 0 means the binding observes no local fields, since nothing here is an included binding.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivSportMode = ivSportMode;
    this.ll = ll;
    this.rvToolbar = rvToolbar;
    this.sportTypeText = sportTypeText;
    this.tbvLayout = tbvLayout;
    this.tvSportMode = tvSportMode;
    this.vpStatistics = vpStatistics;
  }
}
