package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_weight_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentWeightDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lcWeightMonth;

  @NonNull
  public final ThemeTextView tvWeightUnit;

  @NonNull
  public final ThemeTextView tvCurrentWeightUnit;

  @NonNull
  public final DateSelectView weekTimeView;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final LinearLayout layoutPreviousWeek;

  @NonNull
  public final ThemeTextView tvCurrentWeight;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout layoutWeekTitle;

  @NonNull
  public final LinearLayout layoutNextWeek;

  public FragmentWeightDeatailWeekBinding(Object _bindingComponent, View _root,
      LineChart lcWeightMonth,
      ThemeTextView tvWeightUnit,
      ThemeTextView tvCurrentWeightUnit,
      DateSelectView weekTimeView,
      LinearLayout layoutWeight,
      LinearLayout layoutPreviousWeek,
      ThemeTextView tvCurrentWeight,
      View viewBackground,
      LinearLayout layoutWeekTitle,
      LinearLayout layoutNextWeek) {
    super(_bindingComponent, _root, 0);
    this.lcWeightMonth = lcWeightMonth;
    this.tvWeightUnit = tvWeightUnit;
    this.tvCurrentWeightUnit = tvCurrentWeightUnit;
    this.weekTimeView = weekTimeView;
    this.layoutWeight = layoutWeight;
    this.layoutPreviousWeek = layoutPreviousWeek;
    this.tvCurrentWeight = tvCurrentWeight;
    this.viewBackground = viewBackground;
    this.layoutWeekTitle = layoutWeekTitle;
    this.layoutNextWeek = layoutNextWeek;
  }
}
