/*
 * Holds fourteen views of the fragment_temp_deatail_day layout in final fields: a Button, a
 * DateSelectView, a LineChart, a RecyclerView, nine themed text views and a plain View. The
 * subclass supplies each one already cast, in the constructor's parameter order, and every field
 * is assigned exactly once there.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the fragment_temp_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentTempDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHelp;

  @NonNull
  public final DateSelectView dayTimeView;

  @NonNull
  public final LineChart lcTemp;

  /**
   * A RecyclerView shows no rows until whoever uses this binding sets its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTemp;

  @NonNull
  public final ThemeTextView tvAvgTemp;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final ThemeTextView tvMaxTemp;

  @NonNull
  public final ThemeTextView tvMaxTempTime;

  @NonNull
  public final ThemeTextView tvMaxTimeTitle;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvMinTemp;

  @NonNull
  public final ThemeTextView tvMinTempTime;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final View viewBackground;

  public FragmentTempDeatailDayBinding(Object _bindingComponent, View _root,
      Button btnHelp,
      DateSelectView dayTimeView,
      LineChart lcTemp,
      RecyclerView rvTemp,
      ThemeTextView tvAvgTemp,
      ThemeTextView tvAvgTitle,
      ThemeTextView tvMaxTemp,
      ThemeTextView tvMaxTempTime,
      ThemeTextView tvMaxTimeTitle,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvMinTemp,
      ThemeTextView tvMinTempTime,
      ThemeTextView tvMinTitle,
      View viewBackground) {
    // Zero local fields: no observers are registered, so the subclass's onFieldChange has nothing
    // to report.
    super(_bindingComponent, _root, 0);
    this.btnHelp = btnHelp;
    this.dayTimeView = dayTimeView;
    this.lcTemp = lcTemp;
    this.rvTemp = rvTemp;
    this.tvAvgTemp = tvAvgTemp;
    this.tvAvgTitle = tvAvgTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxTempTime = tvMaxTempTime;
    this.tvMaxTimeTitle = tvMaxTimeTitle;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMinTemp = tvMinTemp;
    this.tvMinTempTime = tvMinTempTime;
    this.tvMinTitle = tvMinTitle;
    this.viewBackground = viewBackground;
  }
}
