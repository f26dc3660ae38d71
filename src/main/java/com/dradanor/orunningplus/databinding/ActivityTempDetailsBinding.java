package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Views of the activity_temp_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityTempDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lcTemp;

  public ActivityTempDetailsBinding(Object _bindingComponent, View _root,
      LineChart lcTemp) {
    super(_bindingComponent, _root, 0);
    this.lcTemp = lcTemp;
  }
}
