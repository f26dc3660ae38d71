/*
 * Gathers the views of the sport push layout as final fields, among them the included toolbar
 * binding useBarMax, two RecyclerViews, two ProgressCircles and two LongClickProgressViews. A
 * subclass finds each view in the inflated tree and passes all of them to the one constructor,
 * which stores them unchanged.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_sport_push layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySportPushBinding extends ViewDataBinding {
  /**
   * The only include, counted by the 1 passed to super.
   */
  @NonNull
  public final ToolbarCommonBinding useBarMax;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final View cdlBackground;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * gridSportList and recyclerView share a type, as do progressBar and progressView, and
   * loadingAnimation and loadingView; only argument order tells each pair apart.
   */
  @NonNull
  public final RecyclerView gridSportList;

  @NonNull
  public final LongClickProgressView loadingAnimation;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LongClickProgressView loadingView;

  @NonNull
  public final ProgressCircle progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * progressText, cdlBackground, pushButton and safeBtn are typed as plain View, so any view type
   * can fill them without a cast error.
   */
  @NonNull
  public final View progressText;

  @NonNull
  public final ProgressCircle progressView;

  @NonNull
  public final View pushButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View safeBtn;

  @NonNull
  public final ThemeTextView tvItemTitle;

  @NonNull
  public final ThemeTextView tvPercent;

  @NonNull
  public final ThemeTextView tvProgress;

  /**
   * Arguments must arrive in the order the subclass maps its slots; a swapped pair of same-typed
   * views compiles and binds the wrong view.
   */
  public ActivitySportPushBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding useBarMax,
      Button btnPush,
      View cdlBackground,
      LinearLayout errorLayout,
      RecyclerView gridSportList,
      LongClickProgressView loadingAnimation,
      LinearLayout loadingLayout,
      LongClickProgressView loadingView,
      ProgressCircle progressBar,
      LinearLayout progressLayout,
      View progressText,
      ProgressCircle progressView,
      View pushButton,
      RecyclerView recyclerView,
      View safeBtn,
      ThemeTextView tvItemTitle,
      ThemeTextView tvPercent,
      ThemeTextView tvProgress) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.useBarMax = useBarMax;
    this.btnPush = btnPush;
    this.cdlBackground = cdlBackground;
    this.errorLayout = errorLayout;
    this.gridSportList = gridSportList;
    this.loadingAnimation = loadingAnimation;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.progressView = progressView;
    this.pushButton = pushButton;
    this.recyclerView = recyclerView;
    this.safeBtn = safeBtn;
    this.tvItemTitle = tvItemTitle;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
  }
}
