package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_world_clock layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWorldClockBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final View addButton;

  @NonNull
  public final ThemeTextView tvWorldClockTip;

  @NonNull
  public final TextClock tcCurrentTime;

  @NonNull
  public final ThemeTextView tvAddWorldClock;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final RecyclerView rvWorldClock;

  @NonNull
  public final LinearLayout llAddWorldClock;

  public ActivityWorldClockBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View addButton,
      ThemeTextView tvWorldClockTip,
      TextClock tcCurrentTime,
      ThemeTextView tvAddWorldClock,
      View viewBackground,
      RecyclerView rvWorldClock,
      LinearLayout llAddWorldClock) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.addButton = addButton;
    this.tvWorldClockTip = tvWorldClockTip;
    this.tcCurrentTime = tcCurrentTime;
    this.tvAddWorldClock = tvAddWorldClock;
    this.viewBackground = viewBackground;
    this.rvWorldClock = rvWorldClock;
    this.llAddWorldClock = llAddWorldClock;
  }
}
