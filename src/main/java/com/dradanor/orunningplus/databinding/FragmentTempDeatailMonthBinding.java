/*
 * Carries the nine views of the fragment_temp_deatail_month layout as final public fields, each
 * set once by the constructor: a LinearLayout background, a DateSelectView picker, three
 * ThemeTextView title and value pairs for max, min and average, and a BarChart. Callers read the
 * fields directly, and nothing here writes to the views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views of the fragment_temp_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentTempDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final DateSelectView monthPicker;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvMaxTemp;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final ThemeTextView tvMinTemp;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final ThemeTextView tvAvgTemp;

  @NonNull
  public final BarChart bcTempMonth;

  /**
   * Arguments are positional and six share the ThemeTextView type, so the subclass must pass them
   * in this order; swapping tvMaxTitle and tvMaxTemp would still compile but bind each field to
   * the other's view.
   */
  public FragmentTempDeatailMonthBinding(Object _bindingComponent, View _root,
      LinearLayout viewBackground,
      DateSelectView monthPicker,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvMaxTemp,
      ThemeTextView tvMinTitle,
      ThemeTextView tvMinTemp,
      ThemeTextView tvAvgTitle,
      ThemeTextView tvAvgTemp,
      BarChart bcTempMonth) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, which matches
    // onFieldChange always returning false in the subclass.
    super(_bindingComponent, _root, 0);
    this.viewBackground = viewBackground;
    this.monthPicker = monthPicker;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTitle = tvMinTitle;
    this.tvMinTemp = tvMinTemp;
    this.tvAvgTitle = tvAvgTitle;
    this.tvAvgTemp = tvAvgTemp;
    this.bcTempMonth = bcTempMonth;
  }
}
