/*
 * Holds typed references to eight views of a layout with no includes: a back icon, a RecyclerView,
 * three ThemeTextViews and three plain views. A subclass finds them and must pass them in this
 * constructor's order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_notifi_manager layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityNotifiManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotifi;

  @NonNull
  public final ThemeTextView tvAllSwitch;

  @NonNull
  public final ThemeTextView tvNoMessage;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewSolution;

  @NonNull
  public final View viewTitleBar;

  public ActivityNotifiManagerBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      RecyclerView rvNotifi,
      ThemeTextView tvAllSwitch,
      ThemeTextView tvNoMessage,
      ThemeTextView tvTitle,
      View viewBackground,
      View viewSolution,
      View viewTitleBar) {
    // The local field count is 0: this layout includes no child binding and observes no data, so
    // the base class has nothing to watch.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvNotifi = rvNotifi;
    this.tvAllSwitch = tvAllSwitch;
    this.tvNoMessage = tvNoMessage;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewSolution = viewSolution;
    this.viewTitleBar = viewTitleBar;
  }
}
