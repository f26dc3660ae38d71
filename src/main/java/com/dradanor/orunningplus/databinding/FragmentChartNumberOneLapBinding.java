/*
 * Holds final references to seven views of the fragment_chart_number_one_lap layout: one
 * LinearLayout, one RecyclerView and five ThemeTextView views. A subclass locates the views and
 * calls the constructor once, and the fields keep those views for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_chart_number_one_lap layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentChartNumberOneLapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLapsContent;

  @NonNull
  public final RecyclerView rvLaps;

  @NonNull
  public final ThemeTextView tvLapDistance;

  @NonNull
  public final ThemeTextView tvLapHeartTitle;

  @NonNull
  public final ThemeTextView tvLapNumberTitle;

  @NonNull
  public final ThemeTextView tvLapTimeTitle;

  @NonNull
  public final ThemeTextView tvLapTotalTitle;

  /**
   * The five ThemeTextView parameters share a type, so their order, sorted by field name, must
   * match the slot order the subclass casts from. Otherwise a text view lands in the wrong field
   * without any compile error.
   */
  public FragmentChartNumberOneLapBinding(Object _bindingComponent, View _root,
      LinearLayout llLapsContent,
      RecyclerView rvLaps,
      ThemeTextView tvLapDistance,
      ThemeTextView tvLapHeartTitle,
      ThemeTextView tvLapNumberTitle,
      ThemeTextView tvLapTimeTitle,
      ThemeTextView tvLapTotalTitle) {
    // Zero observable fields means a change in data never schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.llLapsContent = llLapsContent;
    this.rvLaps = rvLaps;
    this.tvLapDistance = tvLapDistance;
    this.tvLapHeartTitle = tvLapHeartTitle;
    this.tvLapNumberTitle = tvLapNumberTitle;
    this.tvLapTimeTitle = tvLapTimeTitle;
    this.tvLapTotalTitle = tvLapTotalTitle;
  }
}
