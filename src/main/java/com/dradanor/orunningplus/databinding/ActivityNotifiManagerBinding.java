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
  public final ThemeTextView tvTitle;

  @NonNull
  public final RecyclerView rvNotifi;

  @NonNull
  public final ThemeTextView tvAllSwitch;

  @NonNull
  public final View viewTitleBar;

  @NonNull
  public final ThemeTextView tvNoMessage;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewSolution;

  public ActivityNotifiManagerBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ThemeTextView tvTitle,
      RecyclerView rvNotifi,
      ThemeTextView tvAllSwitch,
      View viewTitleBar,
      ThemeTextView tvNoMessage,
      View viewBackground,
      View viewSolution) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvNotifi = rvNotifi;
    this.tvAllSwitch = tvAllSwitch;
    this.viewTitleBar = viewTitleBar;
    this.tvNoMessage = tvNoMessage;
    this.viewBackground = viewBackground;
    this.viewSolution = viewSolution;
  }
}
