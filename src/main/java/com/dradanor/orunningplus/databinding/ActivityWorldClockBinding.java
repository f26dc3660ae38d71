/*
 * Holds the views of the world clock screen as final fields: the included toolbar's binding, a
 * RecyclerView, a TextClock, a LinearLayout and several plain and themed views. The constructor
 * takes them in the order the subclass fills slots 1 to 8. Several arguments share a type, so a
 * swapped order would still compile but would assign the wrong views.
 */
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
  public final LinearLayout llAddWorldClock;

  @NonNull
  public final RecyclerView rvWorldClock;

  @NonNull
  public final TextClock tcCurrentTime;

  @NonNull
  public final ThemeTextView tvAddWorldClock;

  @NonNull
  public final ThemeTextView tvWorldClockTip;

  @NonNull
  public final View viewBackground;

  public ActivityWorldClockBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View addButton,
      LinearLayout llAddWorldClock,
      RecyclerView rvWorldClock,
      TextClock tcCurrentTime,
      ThemeTextView tvAddWorldClock,
      ThemeTextView tvWorldClockTip,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // includeToolbar is the binding of toolbar_common, not a view, so the toolbar's views are
    // reached through it.
    this.includeToolbar = includeToolbar;
    this.addButton = addButton;
    this.llAddWorldClock = llAddWorldClock;
    this.rvWorldClock = rvWorldClock;
    this.tcCurrentTime = tcCurrentTime;
    this.tvAddWorldClock = tvAddWorldClock;
    this.tvWorldClockTip = tvWorldClockTip;
    this.viewBackground = viewBackground;
  }
}
