/*
 * Holds final references to seven views of fragment_body_composition_deatail_week: four plain
 * views, a line chart, a date selector and a themed text view. The constructor fills the fields
 * once, called from a subclass such as FragmentBodyCompositionDeatailWeekBindingImpl, and they
 * cannot be reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_body_composition_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBodyCompositionDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View headerView;

  @NonNull
  public final LineChart lcBodyCompositionWeek;

  /**
   * Typed only as View, as are prevButton, headerView and backgroundView; a cast is needed for
   * anything beyond View methods.
   */
  @NonNull
  public final View nextButton;

  @NonNull
  public final View prevButton;

  @NonNull
  public final DateSelectView weekSelector;

  @NonNull
  public final ThemeTextView weightUnitText;

  /**
   * The order of parameters equals the field order; the 0 passed to super means no observed
   * fields.
   */
  public FragmentBodyCompositionDeatailWeekBinding(Object _bindingComponent, View _root,
      View backgroundView,
      View headerView,
      LineChart lcBodyCompositionWeek,
      View nextButton,
      View prevButton,
      DateSelectView weekSelector,
      ThemeTextView weightUnitText) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.headerView = headerView;
    this.lcBodyCompositionWeek = lcBodyCompositionWeek;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.weekSelector = weekSelector;
    this.weightUnitText = weightUnitText;
  }
}
