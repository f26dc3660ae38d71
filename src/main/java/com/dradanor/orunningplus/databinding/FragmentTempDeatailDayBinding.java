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
  public final DateSelectView dayTimeView;

  @NonNull
  public final LineChart lcTemp;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final ThemeTextView tvMinTempTime;

  @NonNull
  public final ThemeTextView tvMinTemp;

  @NonNull
  public final ThemeTextView tvMaxTimeTitle;

  @NonNull
  public final ThemeTextView tvMaxTemp;

  @NonNull
  public final ThemeTextView tvMaxTempTime;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvAvgTemp;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final RecyclerView rvTemp;

  @NonNull
  public final Button btnHelp;

  public FragmentTempDeatailDayBinding(Object _bindingComponent, View _root,
      DateSelectView dayTimeView,
      LineChart lcTemp,
      View viewBackground,
      ThemeTextView tvMinTitle,
      ThemeTextView tvMinTempTime,
      ThemeTextView tvMinTemp,
      ThemeTextView tvMaxTimeTitle,
      ThemeTextView tvMaxTemp,
      ThemeTextView tvMaxTempTime,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvAvgTemp,
      ThemeTextView tvAvgTitle,
      RecyclerView rvTemp,
      Button btnHelp) {
    super(_bindingComponent, _root, 0);
    this.dayTimeView = dayTimeView;
    this.lcTemp = lcTemp;
    this.viewBackground = viewBackground;
    this.tvMinTitle = tvMinTitle;
    this.tvMinTempTime = tvMinTempTime;
    this.tvMinTemp = tvMinTemp;
    this.tvMaxTimeTitle = tvMaxTimeTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxTempTime = tvMaxTempTime;
    this.tvMaxTitle = tvMaxTitle;
    this.tvAvgTemp = tvAvgTemp;
    this.tvAvgTitle = tvAvgTitle;
    this.rvTemp = rvTemp;
    this.btnHelp = btnHelp;
  }
}
