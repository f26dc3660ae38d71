/*
 * Carries the ten views of the fragment_temp_deatail_week layout as final public fields set once
 * by the constructor: a BarChart, a Button, three ThemeTextView value and title pairs, a
 * background and a DateSelectView picker. Unlike in the month binding, viewBackground here is a
 * plain View, so code that handles both bindings can only rely on View methods for it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_temp_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentTempDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart bcTempEvriDor;

  @NonNull
  public final Button btnVeepoo;

  @NonNull
  public final ThemeTextView tvAvgTemp;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final ThemeTextView tvMaxTemp;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvMinTemp;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final DateSelectView weekPicker;

  /**
   * Positional arguments in the same order as slots 1 to 10 of the subclass. Six ThemeTextView
   * parameters sit together, so reordering any of them compiles yet binds fields to the wrong
   * views.
   */
  public FragmentTempDeatailWeekBinding(Object _bindingComponent, View _root,
      com.github.mikephil.charting.charts.BarChart bcTempEvriDor,
      Button btnVeepoo,
      ThemeTextView tvAvgTemp,
      ThemeTextView tvAvgTitle,
      ThemeTextView tvMaxTemp,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvMinTemp,
      ThemeTextView tvMinTitle,
      View viewBackground,
      DateSelectView weekPicker) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.bcTempEvriDor = bcTempEvriDor;
    this.btnVeepoo = btnVeepoo;
    this.tvAvgTemp = tvAvgTemp;
    this.tvAvgTitle = tvAvgTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinTemp = tvMinTemp;
    this.tvMinTitle = tvMinTitle;
    this.viewBackground = viewBackground;
    this.weekPicker = weekPicker;
  }
}
