package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of the monthly distance page (fragment_distance_deatail_month). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class FragmentDistanceDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final BarChart bcDistanceMonthDetail;

  @NonNull
  public final DateSelectView monthWheel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View vBackground;

  @NonNull
  public final ThemeTextView tvGoalLabel;

  @NonNull
  public final ThemeTextView tvTotalDistance;

  @NonNull
  public final ThemeTextView tvAverageDistance;

  @NonNull
  public final ThemeTextView tvUnitTotal;

  @NonNull
  public final ThemeTextView tvUnitAverage;

  @NonNull
  public final ThemeTextView tvGoalDistance;

  @NonNull
  public final ThemeTextView tvTotalLabel;

  public FragmentDistanceDeatailMonthBinding(Object _bindingComponent, View _root,
      BarChart bcDistanceMonthDetail,
      DateSelectView monthWheel,
      LinearLayout rootLayout,
      View vBackground,
      ThemeTextView tvGoalLabel,
      ThemeTextView tvTotalDistance,
      ThemeTextView tvAverageDistance,
      ThemeTextView tvUnitTotal,
      ThemeTextView tvUnitAverage,
      ThemeTextView tvGoalDistance,
      ThemeTextView tvTotalLabel) {
    super(_bindingComponent, _root, 0);
    this.bcDistanceMonthDetail = bcDistanceMonthDetail;
    this.monthWheel = monthWheel;
    this.rootLayout = rootLayout;
    this.vBackground = vBackground;
    this.tvGoalLabel = tvGoalLabel;
    this.tvTotalDistance = tvTotalDistance;
    this.tvAverageDistance = tvAverageDistance;
    this.tvUnitTotal = tvUnitTotal;
    this.tvUnitAverage = tvUnitAverage;
    this.tvGoalDistance = tvGoalDistance;
    this.tvTotalLabel = tvTotalLabel;
  }
}
