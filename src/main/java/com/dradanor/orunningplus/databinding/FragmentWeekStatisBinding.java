/*
 * Gives the fragment_week_statis screen typed access to its views through public final fields that
 * a subclass fills once via the constructor: one DateSelectView, one BarChart and eight
 * ThemeTextViews. The subclass finds all ten by id and casts them to these types, so a layout view
 * of another type fails when the binding is built. Arguments are stored as given, without null
 * checks.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of the fragment_week_statis layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentWeekStatisBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final ThemeTextView tvTotalDistance;

  @NonNull
  public final ThemeTextView tvDistanceUnit;

  @NonNull
  public final BarChart bcSportStatis;

  @NonNull
  public final ThemeTextView tvTotalTime;

  @NonNull
  public final ThemeTextView tvTimeTitle;

  @NonNull
  public final ThemeTextView tvTotalCount;

  @NonNull
  public final ThemeTextView tvCountTitle;

  @NonNull
  public final ThemeTextView tvTotalKcal;

  @NonNull
  public final ThemeTextView tvKcalTitle;

  public FragmentWeekStatisBinding(Object _bindingComponent, View _root,
      DateSelectView dateSelectView,
      ThemeTextView tvTotalDistance,
      ThemeTextView tvDistanceUnit,
      BarChart bcSportStatis,
      ThemeTextView tvTotalTime,
      ThemeTextView tvTimeTitle,
      ThemeTextView tvTotalCount,
      ThemeTextView tvCountTitle,
      ThemeTextView tvTotalKcal,
      ThemeTextView tvKcalTitle) {
    // Zero observed local fields, since this layout includes no other layout for the binding to
    // watch.
    super(_bindingComponent, _root, 0);
    this.dateSelectView = dateSelectView;
    this.tvTotalDistance = tvTotalDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.bcSportStatis = bcSportStatis;
    this.tvTotalTime = tvTotalTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvCountTitle = tvCountTitle;
    this.tvTotalKcal = tvTotalKcal;
    this.tvKcalTitle = tvKcalTitle;
  }
}
