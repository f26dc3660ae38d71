/*
 * Holds final references to seven views of fragment_body_composition_deatail_month: two buttons, a
 * date selector, a line chart, a linear layout, a themed text view and a plain view.
 * FragmentBodyCompositionDeatailMonthBindingImpl supplies them once through the constructor, and
 * the final fields keep them for the binding's lifetime.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_body_composition_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBodyCompositionDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMax;

  @NonNull
  public final Button btnMin;

  @NonNull
  public final DateSelectView dateSelector;

  @NonNull
  public final LineChart lcBodyCompositionMonth;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ThemeTextView tvWeightMonth;

  /**
   * Typed only as View, so callers cast before using subclass methods.
   */
  @NonNull
  public final View viewTop;

  /**
   * Parameters map one-to-one onto the fields in order; super receives 0 because no observable
   * fields are tracked.
   */
  public FragmentBodyCompositionDeatailMonthBinding(Object _bindingComponent, View _root,
      Button btnMax,
      Button btnMin,
      DateSelectView dateSelector,
      LineChart lcBodyCompositionMonth,
      LinearLayout llTop,
      ThemeTextView tvWeightMonth,
      View viewTop) {
    super(_bindingComponent, _root, 0);
    this.btnMax = btnMax;
    this.btnMin = btnMin;
    this.dateSelector = dateSelector;
    this.lcBodyCompositionMonth = lcBodyCompositionMonth;
    this.llTop = llTop;
    this.tvWeightMonth = tvWeightMonth;
    this.viewTop = viewTop;
  }
}
