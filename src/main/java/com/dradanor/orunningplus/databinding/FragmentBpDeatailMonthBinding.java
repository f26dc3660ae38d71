/*
 * Holds final references to eight views of fragment_bp_deatail_month: a HomePageBPVIew chart, a
 * plain view, five themed text views and a date selector. A subclass passes them once to the
 * constructor, and the final fields keep them unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bp_deatail_month layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBpDeatailMonthBinding extends ViewDataBinding {
  @NonNull
  public final HomePageBPVIew detailChartTemp;

  /**
   * Typed only as View; callers cast for anything beyond View methods.
   */
  @NonNull
  public final View mLayoutBgColor;

  @NonNull
  public final ThemeTextView mTvBpMax;

  @NonNull
  public final ThemeTextView mTvBpMin;

  @NonNull
  public final ThemeTextView mTvHrv;

  @NonNull
  public final ThemeTextView tvBpOp;

  @NonNull
  public final ThemeTextView tvOp;

  @NonNull
  public final DateSelectView viewTime;

  /**
   * Parameters arrive in field order; the 0 passed to super declares no observable fields, so
   * nothing is rebound on data changes.
   */
  public FragmentBpDeatailMonthBinding(Object _bindingComponent, View _root,
      HomePageBPVIew detailChartTemp,
      View mLayoutBgColor,
      ThemeTextView mTvBpMax,
      ThemeTextView mTvBpMin,
      ThemeTextView mTvHrv,
      ThemeTextView tvBpOp,
      ThemeTextView tvOp,
      DateSelectView viewTime) {
    super(_bindingComponent, _root, 0);
    this.detailChartTemp = detailChartTemp;
    this.mLayoutBgColor = mLayoutBgColor;
    this.mTvBpMax = mTvBpMax;
    this.mTvBpMin = mTvBpMin;
    this.mTvHrv = mTvHrv;
    this.tvBpOp = tvBpOp;
    this.tvOp = tvOp;
    this.viewTime = viewTime;
  }
}
