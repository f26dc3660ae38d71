/*
 * Holds final references to six views of the fragment_body_composition_deatail_day layout: a line
 * chart, a date selector, two themed text views and two plain views. The fields are final, so each
 * keeps the view given at construction for the binding's lifetime.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_body_composition_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBodyCompositionDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lcBodyCompositionDay;

  @NonNull
  public final DateSelectView stv;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView unitTv;

  @NonNull
  public final View viewBg;

  /**
   * Typed only as View; any method beyond View's needs a cast.
   */
  @NonNull
  public final View xRecyclerview;

  /**
   * Parameter order matches the field order, and 0 tells ViewDataBinding there are no observed
   * local fields.
   */
  public FragmentBodyCompositionDeatailDayBinding(Object _bindingComponent, View _root,
      LineChart lcBodyCompositionDay,
      DateSelectView stv,
      ThemeTextView tvTitle,
      ThemeTextView unitTv,
      View viewBg,
      View xRecyclerview) {
    super(_bindingComponent, _root, 0);
    this.lcBodyCompositionDay = lcBodyCompositionDay;
    this.stv = stv;
    this.tvTitle = tvTitle;
    this.unitTv = unitTv;
    this.viewBg = viewBg;
    this.xRecyclerview = xRecyclerview;
  }
}
