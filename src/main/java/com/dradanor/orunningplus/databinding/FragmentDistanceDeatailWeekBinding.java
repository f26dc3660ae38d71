package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of the weekly distance page (fragment_distance_deatail_week). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class FragmentDistanceDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final BarChart bcDistanceEvriDor;

  @NonNull
  public final DateSelectView weekWheel;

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
  public final ThemeTextView tvTotalLabel;

  @NonNull
  public final ThemeTextView tvGoalDistance;

  public FragmentDistanceDeatailWeekBinding(Object _bindingComponent, View _root,
      BarChart bcDistanceEvriDor,
      DateSelectView weekWheel,
      LinearLayout rootLayout,
      View vBackground,
      ThemeTextView tvGoalLabel,
      ThemeTextView tvTotalDistance,
      ThemeTextView tvAverageDistance,
      ThemeTextView tvUnitTotal,
      ThemeTextView tvUnitAverage,
      ThemeTextView tvTotalLabel,
      ThemeTextView tvGoalDistance) {
    super(_bindingComponent, _root, 0);
    this.bcDistanceEvriDor = bcDistanceEvriDor;
    this.weekWheel = weekWheel;
    this.rootLayout = rootLayout;
    this.vBackground = vBackground;
    this.tvGoalLabel = tvGoalLabel;
    this.tvTotalDistance = tvTotalDistance;
    this.tvAverageDistance = tvAverageDistance;
    this.tvUnitTotal = tvUnitTotal;
    this.tvUnitAverage = tvUnitAverage;
    this.tvTotalLabel = tvTotalLabel;
    this.tvGoalDistance = tvGoalDistance;
  }
}
