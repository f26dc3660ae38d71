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
  public final DateSelectView stv;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View xRecyclerview;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LineChart lcBodyCompositionDay;

  @NonNull
  public final ThemeTextView unitTv;

  public FragmentBodyCompositionDeatailDayBinding(Object _bindingComponent, View _root,
      DateSelectView stv,
      ThemeTextView tvTitle,
      View xRecyclerview,
      View viewBg,
      LineChart lcBodyCompositionDay,
      ThemeTextView unitTv) {
    super(_bindingComponent, _root, 0);
    this.stv = stv;
    this.tvTitle = tvTitle;
    this.xRecyclerview = xRecyclerview;
    this.viewBg = viewBg;
    this.lcBodyCompositionDay = lcBodyCompositionDay;
    this.unitTv = unitTv;
  }
}
