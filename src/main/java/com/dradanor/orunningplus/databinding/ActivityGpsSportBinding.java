/*
 * Holds the parts of activity_gps_sport that other code reads: four included layout bindings for
 * sport detail, map, edit and countdown, plus a Google Maps MapView. A subclass locates them and
 * passes them to the constructor, which also copies three of the bindings into alias fields so
 * several names share one object. Each alias is final and assigned once from the same argument as
 * its source field, so it always points at the same binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Views of the activity_gps_sport layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGpsSportBinding extends ViewDataBinding {
  @NonNull
  public final ViewSportDetailBinding sportDataLayout;

  @NonNull
  public final ViewSportMapBinding mapLayout;

  @NonNull
  public final ViewSportEditBinding sportLayout;

  @NonNull
  public final ViewSportCountDownBinding countdownLayout;

  /**
   * A plain view from the Google Maps library, found by id rather than through an include binding.
   */
  @NonNull
  public final MapView mapView;

  // The same included views under the names other code reads them by.
  @NonNull
  public final ViewSportDetailBinding layoutSportData;

  /**
   * Same object as sportDataLayout; no separate include stands behind this name.
   */
  @NonNull
  public final ViewSportDetailBinding layoutSportMini;

  @NonNull
  public final ViewSportDetailBinding sportInfo;

  /**
   * Same object as mapLayout.
   */
  @NonNull
  public final ViewSportMapBinding layoutMapPanel;

  @NonNull
  public final ViewSportEditBinding layoutSportPanel;

  /**
   * Stores the five located parts, then fills the alias fields from the same arguments. The local
   * field count handed to ViewDataBinding is 4, one per include, with the MapView not counted.
   */
  public ActivityGpsSportBinding(Object _bindingComponent, View _root,
      ViewSportDetailBinding sportDataLayout,
      ViewSportMapBinding mapLayout,
      ViewSportEditBinding sportLayout,
      ViewSportCountDownBinding countdownLayout,
      MapView mapView) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 4);
    this.sportDataLayout = sportDataLayout;
    this.mapLayout = mapLayout;
    this.sportLayout = sportLayout;
    this.countdownLayout = countdownLayout;
    this.mapView = mapView;
    // layoutSportData, layoutSportMini and sportInfo all receive sportDataLayout, so invalidating
    // or reading any of the three reaches the one detail binding.
    this.layoutSportData = sportDataLayout;
    this.layoutSportMini = sportDataLayout;
    this.sportInfo = sportDataLayout;
    this.layoutMapPanel = mapLayout;
    this.layoutSportPanel = sportLayout;
  }
}
