/*
 * Holds typed references to the blood-oxygen screen's views: the included toolbar binding, a
 * header LinearLayout, a DateSelectView, six ThemeTextView title/value pairs and a BarChart. The
 * concrete subclass finds these views and passes them to the constructor, which sets each final
 * field exactly once.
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
 * Views of the activity_blood_oxygen layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBloodOxygenBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar_common layout. The subclass registers it as its contained
   * binding and forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout llBoHeader;

  @NonNull
  public final DateSelectView dateSwitchView;

  @NonNull
  public final ThemeTextView tvMaxTitle;

  @NonNull
  public final ThemeTextView tvMaxBo;

  @NonNull
  public final ThemeTextView tvMinTitle;

  @NonNull
  public final ThemeTextView tvMinBo;

  @NonNull
  public final ThemeTextView tvAvgTitle;

  @NonNull
  public final ThemeTextView tvAvgBo;

  @NonNull
  public final BarChart bcBloodOxygen;

  public ActivityBloodOxygenBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout llBoHeader,
      DateSelectView dateSwitchView,
      ThemeTextView tvMaxTitle,
      ThemeTextView tvMaxBo,
      ThemeTextView tvMinTitle,
      ThemeTextView tvMinBo,
      ThemeTextView tvAvgTitle,
      ThemeTextView tvAvgBo,
      BarChart bcBloodOxygen) {
    // The 1 declares one observed local field, the toolbar include, which the subclass's
    // onFieldChange receives as id 0.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.llBoHeader = llBoHeader;
    this.dateSwitchView = dateSwitchView;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxBo = tvMaxBo;
    this.tvMinTitle = tvMinTitle;
    this.tvMinBo = tvMinBo;
    this.tvAvgTitle = tvAvgTitle;
    this.tvAvgBo = tvAvgBo;
    this.bcBloodOxygen = bcBloodOxygen;
  }
}
