package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_gps_sport layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGpsSportBinding extends ViewDataBinding {
  @NonNull
  public final ViewSportCountDownBinding countdownLayout;

  @NonNull
  public final ViewSportMapBinding layoutMapPanel;

  @NonNull
  public final ViewSportDetailBinding layoutSportData;

  @NonNull
  public final ViewSportDetailBinding layoutSportMini;

  @NonNull
  public final ViewSportEditBinding layoutSportPanel;

  @NonNull
  public final ViewSportMapBinding mapLayout;

  @NonNull
  public final ViewSportDetailBinding sportDataLayout;

  @NonNull
  public final ViewSportDetailBinding sportInfo;

  @NonNull
  public final ViewSportEditBinding sportLayout;

  public ActivityGpsSportBinding(Object _bindingComponent, View _root,
      ViewSportCountDownBinding countdownLayout,
      ViewSportMapBinding layoutMapPanel,
      ViewSportDetailBinding layoutSportData,
      ViewSportDetailBinding layoutSportMini,
      ViewSportEditBinding layoutSportPanel,
      ViewSportMapBinding mapLayout,
      ViewSportDetailBinding sportDataLayout,
      ViewSportDetailBinding sportInfo,
      ViewSportEditBinding sportLayout) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 9);
    this.countdownLayout = countdownLayout;
    this.layoutMapPanel = layoutMapPanel;
    this.layoutSportData = layoutSportData;
    this.layoutSportMini = layoutSportMini;
    this.layoutSportPanel = layoutSportPanel;
    this.mapLayout = mapLayout;
    this.sportDataLayout = sportDataLayout;
    this.sportInfo = sportInfo;
    this.sportLayout = sportLayout;
  }
}
