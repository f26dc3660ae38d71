/*
 * Holds final references to the ten views of the month weight layout that callers read, such as
 * the line chart, the date selector, the three navigation views and the three text views. The
 * abstract class only stores what a subclass passes in. FragmentWeightDeatailMonthBindingImpl
 * looks the views up and calls this constructor once, so every field is set before the object is
 * used.
 */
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
  public final View backgroundView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LineChart lcWeightMonth;

  @NonNull
  public final DateSelectView monthView;

  @NonNull
  public final View nextButton;

  @NonNull
  public final View previousButton;

  @NonNull
  public final View todayButton;

  @NonNull
  public final ThemeTextView unitLabel;

  @NonNull
  public final ThemeTextView unitText;

  @NonNull
  public final ThemeTextView weightText;

  public FragmentWeightDeatailMonthBinding(Object _bindingComponent, View _root,
      View backgroundView,
      CardView cardLayout,
      LineChart lcWeightMonth,
      DateSelectView monthView,
      View nextButton,
      View previousButton,
      View todayButton,
      ThemeTextView unitLabel,
      ThemeTextView unitText,
      ThemeTextView weightText) {
    // Zero tells the binding base class that this layout tracks no observable fields, which is why
    // the subclass's onFieldChange never has anything to handle.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.cardLayout = cardLayout;
    this.lcWeightMonth = lcWeightMonth;
    this.monthView = monthView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.todayButton = todayButton;
    this.unitLabel = unitLabel;
    this.unitText = unitText;
    this.weightText = weightText;
  }
}
