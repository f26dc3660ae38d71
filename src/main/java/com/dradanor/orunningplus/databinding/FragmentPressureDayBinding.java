/*
 * Keeps final references to the 25 views of fragment_pressure_day that other code reads: a
 * background view, a DateSelectView, a plain View and 22 ThemeTextView instances in two numbered
 * series. A subclass finds them in the inflated tree and passes them to the one constructor. The
 * constructor stores each view in its field and tells the base class there are no observable
 * fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_pressure_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentPressureDayBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  /**
   * Declared as DateSelectView, so the subclass's cast of its slot throws if the layout puts
   * another view type at chart_view.
   */
  @NonNull
  public final DateSelectView chartView;

  /**
   * Typed only as View, so code that reads it gets no widget-specific methods without its own
   * cast.
   */
  @NonNull
  public final View measureButton;

  @NonNull
  public final ThemeTextView primaryText1;

  @NonNull
  public final ThemeTextView primaryText10;

  @NonNull
  public final ThemeTextView primaryText11;

  @NonNull
  public final ThemeTextView primaryText12;

  @NonNull
  public final ThemeTextView primaryText2;

  @NonNull
  public final ThemeTextView primaryText3;

  @NonNull
  public final ThemeTextView primaryText4;

  @NonNull
  public final ThemeTextView primaryText5;

  @NonNull
  public final ThemeTextView primaryText6;

  @NonNull
  public final ThemeTextView primaryText7;

  @NonNull
  public final ThemeTextView primaryText8;

  @NonNull
  public final ThemeTextView primaryText9;

  @NonNull
  public final ThemeTextView secondaryText1;

  @NonNull
  public final ThemeTextView secondaryText10;

  @NonNull
  public final ThemeTextView secondaryText2;

  @NonNull
  public final ThemeTextView secondaryText3;

  @NonNull
  public final ThemeTextView secondaryText4;

  @NonNull
  public final ThemeTextView secondaryText5;

  @NonNull
  public final ThemeTextView secondaryText6;

  @NonNull
  public final ThemeTextView secondaryText7;

  @NonNull
  public final ThemeTextView secondaryText8;

  @NonNull
  public final ThemeTextView secondaryText9;

  /**
   * Parameters follow the field names in string order, so within each series 10 sorts before 2:
   * primaryText1, primaryText10, primaryText11 and primaryText12 come first, then primaryText2 to
   * primaryText9, and likewise secondaryText1, secondaryText10, then secondaryText2. With 22
   * arguments of one type, a caller that orders them numerically still compiles but puts the wrong
   * view in most fields.
   */
  public FragmentPressureDayBinding(Object _bindingComponent, View _root,
      View backgroundView,
      DateSelectView chartView,
      View measureButton,
      ThemeTextView primaryText1,
      ThemeTextView primaryText10,
      ThemeTextView primaryText11,
      ThemeTextView primaryText12,
      ThemeTextView primaryText2,
      ThemeTextView primaryText3,
      ThemeTextView primaryText4,
      ThemeTextView primaryText5,
      ThemeTextView primaryText6,
      ThemeTextView primaryText7,
      ThemeTextView primaryText8,
      ThemeTextView primaryText9,
      ThemeTextView secondaryText1,
      ThemeTextView secondaryText10,
      ThemeTextView secondaryText2,
      ThemeTextView secondaryText3,
      ThemeTextView secondaryText4,
      ThemeTextView secondaryText5,
      ThemeTextView secondaryText6,
      ThemeTextView secondaryText7,
      ThemeTextView secondaryText8,
      ThemeTextView secondaryText9) {
    // No observable fields, so the base class registers no listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.chartView = chartView;
    this.measureButton = measureButton;
    this.primaryText1 = primaryText1;
    this.primaryText10 = primaryText10;
    this.primaryText11 = primaryText11;
    this.primaryText12 = primaryText12;
    this.primaryText2 = primaryText2;
    this.primaryText3 = primaryText3;
    this.primaryText4 = primaryText4;
    this.primaryText5 = primaryText5;
    this.primaryText6 = primaryText6;
    this.primaryText7 = primaryText7;
    this.primaryText8 = primaryText8;
    this.primaryText9 = primaryText9;
    this.secondaryText1 = secondaryText1;
    this.secondaryText10 = secondaryText10;
    this.secondaryText2 = secondaryText2;
    this.secondaryText3 = secondaryText3;
    this.secondaryText4 = secondaryText4;
    this.secondaryText5 = secondaryText5;
    this.secondaryText6 = secondaryText6;
    this.secondaryText7 = secondaryText7;
    this.secondaryText8 = secondaryText8;
    this.secondaryText9 = secondaryText9;
  }
}
