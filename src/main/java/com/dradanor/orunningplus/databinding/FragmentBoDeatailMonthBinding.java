package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bo_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBoDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectView monthTime;

  @NonNull
  public final ThemeTextView bloodTv1;

  @NonNull
  public final ThemeTextView bloodTv2;

  @NonNull
  public final ThemeTextView bloodRange;

  @NonNull
  public final ThemeTextView bloodOxHightLow;

  @NonNull
  public final ThemeTextView bloodOxHighest;

  @NonNull
  public final ThemeTextView bloodOxLowest;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final View desc;

  @NonNull
  public final View chartDataDetailsMonth;

  public FragmentBoDeatailMonthBinding(Object _bindingComponent, View _root,
      DateSelectView monthTime,
      ThemeTextView bloodTv1,
      ThemeTextView bloodTv2,
      ThemeTextView bloodRange,
      ThemeTextView bloodOxHightLow,
      ThemeTextView bloodOxHighest,
      ThemeTextView bloodOxLowest,
      LinearLayout layout5,
      View desc,
      View chartDataDetailsMonth) {
    super(_bindingComponent, _root, 0);
    this.monthTime = monthTime;
    this.bloodTv1 = bloodTv1;
    this.bloodTv2 = bloodTv2;
    this.bloodRange = bloodRange;
    this.bloodOxHightLow = bloodOxHightLow;
    this.bloodOxHighest = bloodOxHighest;
    this.bloodOxLowest = bloodOxLowest;
    this.layout5 = layout5;
    this.desc = desc;
    this.chartDataDetailsMonth = chartDataDetailsMonth;
  }
}
