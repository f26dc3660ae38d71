package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_weight_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentWeightDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lcWeightMonth;

  @NonNull
  public final DateSelectView monthView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final View previousButton;

  @NonNull
  public final ThemeTextView weightText;

  @NonNull
  public final ThemeTextView unitLabel;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View todayButton;

  @NonNull
  public final View nextButton;

  @NonNull
  public final ThemeTextView unitText;

  public FragmentWeightDeatailMonthBinding(Object _bindingComponent, View _root,
      LineChart lcWeightMonth,
      DateSelectView monthView,
      CardView cardLayout,
      View previousButton,
      ThemeTextView weightText,
      ThemeTextView unitLabel,
      View backgroundView,
      View todayButton,
      View nextButton,
      ThemeTextView unitText) {
    super(_bindingComponent, _root, 0);
    this.lcWeightMonth = lcWeightMonth;
    this.monthView = monthView;
    this.cardLayout = cardLayout;
    this.previousButton = previousButton;
    this.weightText = weightText;
    this.unitLabel = unitLabel;
    this.backgroundView = backgroundView;
    this.todayButton = todayButton;
    this.nextButton = nextButton;
    this.unitText = unitText;
  }
}
