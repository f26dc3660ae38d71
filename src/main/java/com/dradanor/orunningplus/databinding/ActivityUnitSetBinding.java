/*
 * Holds final references to the views of the unit settings layout, all set once by the constructor
 * from arguments a subclass supplies in a fixed order. Besides the included toolbar binding, a
 * background LinearLayout and two title texts, it keeps four groups of the same shape (celsius,
 * fahrenheit, imperial, metric), each made of an item view, a ThemeTextView label and a pair of
 * selected and unselected views.
 */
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
  /**
   * A binding object rather than a view; it is the single included layout behind the local field
   * count of 1 passed to super.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * The item, label, selected and unselected fields of each group are plain references with no
   * behavior of their own in this class.
   */
  @NonNull
  public final View celsiusItem;

  @NonNull
  public final ThemeTextView celsiusLabel;

  @NonNull
  public final View celsiusSelected;

  @NonNull
  public final View celsiusUnselected;

  @NonNull
  public final ThemeTextView distanceTitle;

  @NonNull
  public final View fahrenheitItem;

  @NonNull
  public final ThemeTextView fahrenheitLabel;

  @NonNull
  public final View fahrenheitSelected;

  @NonNull
  public final View fahrenheitUnselected;

  @NonNull
  public final View imperialItem;

  @NonNull
  public final ThemeTextView imperialLabel;

  @NonNull
  public final View imperialSelected;

  @NonNull
  public final View imperialUnselected;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final View metricItem;

  @NonNull
  public final ThemeTextView metricLabel;

  @NonNull
  public final View metricSelected;

  @NonNull
  public final View metricUnselected;

  @NonNull
  public final ThemeTextView temperatureTitle;

  public ActivityUnitSetBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View celsiusItem,
      ThemeTextView celsiusLabel,
      View celsiusSelected,
      View celsiusUnselected,
      ThemeTextView distanceTitle,
      View fahrenheitItem,
      ThemeTextView fahrenheitLabel,
      View fahrenheitSelected,
      View fahrenheitUnselected,
      View imperialItem,
      ThemeTextView imperialLabel,
      View imperialSelected,
      View imperialUnselected,
      LinearLayout layoutBackground,
      View metricItem,
      ThemeTextView metricLabel,
      View metricSelected,
      View metricUnselected,
      ThemeTextView temperatureTitle) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // Each parameter is copied to the field of the same name; because the fields are final, these
    // are the only writes they ever get.
    this.includeToolbar = includeToolbar;
    this.celsiusItem = celsiusItem;
    this.celsiusLabel = celsiusLabel;
    this.celsiusSelected = celsiusSelected;
    this.celsiusUnselected = celsiusUnselected;
    this.distanceTitle = distanceTitle;
    this.fahrenheitItem = fahrenheitItem;
    this.fahrenheitLabel = fahrenheitLabel;
    this.fahrenheitSelected = fahrenheitSelected;
    this.fahrenheitUnselected = fahrenheitUnselected;
    this.imperialItem = imperialItem;
    this.imperialLabel = imperialLabel;
    this.imperialSelected = imperialSelected;
    this.imperialUnselected = imperialUnselected;
    this.layoutBackground = layoutBackground;
    this.metricItem = metricItem;
    this.metricLabel = metricLabel;
    this.metricSelected = metricSelected;
    this.metricUnselected = metricUnselected;
    this.temperatureTitle = temperatureTitle;
  }
}
