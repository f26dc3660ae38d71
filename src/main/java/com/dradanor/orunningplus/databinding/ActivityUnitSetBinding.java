package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_unit_set layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityUnitSetBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final View metricItem;

  @NonNull
  public final View imperialItem;

  @NonNull
  public final View celsiusItem;

  @NonNull
  public final View fahrenheitItem;

  @NonNull
  public final ThemeTextView distanceTitle;

  @NonNull
  public final ThemeTextView metricLabel;

  @NonNull
  public final ThemeTextView imperialLabel;

  @NonNull
  public final ThemeTextView temperatureTitle;

  @NonNull
  public final ThemeTextView celsiusLabel;

  @NonNull
  public final ThemeTextView fahrenheitLabel;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final View metricSelected;

  @NonNull
  public final View metricUnselected;

  @NonNull
  public final View imperialSelected;

  @NonNull
  public final View imperialUnselected;

  @NonNull
  public final View celsiusSelected;

  @NonNull
  public final View celsiusUnselected;

  @NonNull
  public final View fahrenheitSelected;

  @NonNull
  public final View fahrenheitUnselected;

  public ActivityUnitSetBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View metricItem,
      View imperialItem,
      View celsiusItem,
      View fahrenheitItem,
      ThemeTextView distanceTitle,
      ThemeTextView metricLabel,
      ThemeTextView imperialLabel,
      ThemeTextView temperatureTitle,
      ThemeTextView celsiusLabel,
      ThemeTextView fahrenheitLabel,
      LinearLayout layoutBackground,
      View metricSelected,
      View metricUnselected,
      View imperialSelected,
      View imperialUnselected,
      View celsiusSelected,
      View celsiusUnselected,
      View fahrenheitSelected,
      View fahrenheitUnselected) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.metricItem = metricItem;
    this.imperialItem = imperialItem;
    this.celsiusItem = celsiusItem;
    this.fahrenheitItem = fahrenheitItem;
    this.distanceTitle = distanceTitle;
    this.metricLabel = metricLabel;
    this.imperialLabel = imperialLabel;
    this.temperatureTitle = temperatureTitle;
    this.celsiusLabel = celsiusLabel;
    this.fahrenheitLabel = fahrenheitLabel;
    this.layoutBackground = layoutBackground;
    this.metricSelected = metricSelected;
    this.metricUnselected = metricUnselected;
    this.imperialSelected = imperialSelected;
    this.imperialUnselected = imperialUnselected;
    this.celsiusSelected = celsiusSelected;
    this.celsiusUnselected = celsiusUnselected;
    this.fahrenheitSelected = fahrenheitSelected;
    this.fahrenheitUnselected = fahrenheitUnselected;
  }
}
