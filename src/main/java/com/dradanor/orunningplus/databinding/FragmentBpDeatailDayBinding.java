/*
 * Holds final references to twelve views of fragment_bp_deatail_day: a HomePageBPVIew chart, a
 * button, a date selector, a RecyclerView, seven themed text views and a plain view. A subclass
 * supplies them once to the constructor. Because the fields are final, each keeps its view for the
 * binding's lifetime, so replacing a view means building a new binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bp_deatail_day layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBpDeatailDayBinding extends ViewDataBinding {
  @NonNull
  public final HomePageBPVIew bpChart;

  @NonNull
  public final Button btnMeasure;

  @NonNull
  public final DateSelectView dateSwitchView;

  /**
   * A RecyclerView shows no rows until callers set an adapter and layout manager; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvBloodPressure;

  @NonNull
  public final ThemeTextView tvBpTitle;

  @NonNull
  public final ThemeTextView tvMaxBp;

  @NonNull
  public final ThemeTextView tvMaxBpLabel;

  @NonNull
  public final ThemeTextView tvMaxBpTime;

  @NonNull
  public final ThemeTextView tvMinBp;

  @NonNull
  public final ThemeTextView tvMinBpLabel;

  @NonNull
  public final ThemeTextView tvMinBpTime;

  @NonNull
  public final View viewHeaderBg;

  /**
   * Twelve parameters in field order; 0 tells the base class there are no observable fields to
   * watch.
   */
  public FragmentBpDeatailDayBinding(Object _bindingComponent, View _root,
      HomePageBPVIew bpChart,
      Button btnMeasure,
      DateSelectView dateSwitchView,
      RecyclerView rvBloodPressure,
      ThemeTextView tvBpTitle,
      ThemeTextView tvMaxBp,
      ThemeTextView tvMaxBpLabel,
      ThemeTextView tvMaxBpTime,
      ThemeTextView tvMinBp,
      ThemeTextView tvMinBpLabel,
      ThemeTextView tvMinBpTime,
      View viewHeaderBg) {
    super(_bindingComponent, _root, 0);
    this.bpChart = bpChart;
    this.btnMeasure = btnMeasure;
    this.dateSwitchView = dateSwitchView;
    this.rvBloodPressure = rvBloodPressure;
    this.tvBpTitle = tvBpTitle;
    this.tvMaxBp = tvMaxBp;
    this.tvMaxBpLabel = tvMaxBpLabel;
    this.tvMaxBpTime = tvMaxBpTime;
    this.tvMinBp = tvMinBp;
    this.tvMinBpLabel = tvMinBpLabel;
    this.tvMinBpTime = tvMinBpTime;
    this.viewHeaderBg = viewHeaderBg;
  }
}
