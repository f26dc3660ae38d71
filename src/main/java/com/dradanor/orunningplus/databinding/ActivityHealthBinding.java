/*
 * Holds, as public final fields, the views of the activity_health layout that other code reads: an
 * included toolbar binding, a LinearLayout, two ThemeTextViews and four items typed only as View.
 * A subclass that has located each view passes them to the constructor, which stores them as
 * given.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_health layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityHealthBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * Declared as View, so only View methods are reachable without a cast; the same holds for the
   * other three items.
   */
  @NonNull
  public final View fitlerReamindItem;

  @NonNull
  public final ThemeTextView healthText;

  @NonNull
  public final LinearLayout llBgk;

  @NonNull
  public final View movinReamindItem;

  @NonNull
  public final View quitReamindItem;

  @NonNull
  public final ThemeTextView reminderText;

  @NonNull
  public final View sitReamindItem;

  /**
   * Stores each argument unchanged in the field of the same name. Four parameters share the View
   * type, so their order has to match the caller's exactly, since a swap still compiles.
   */
  public ActivityHealthBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View fitlerReamindItem,
      ThemeTextView healthText,
      LinearLayout llBgk,
      View movinReamindItem,
      View quitReamindItem,
      ThemeTextView reminderText,
      View sitReamindItem) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.fitlerReamindItem = fitlerReamindItem;
    this.healthText = healthText;
    this.llBgk = llBgk;
    this.movinReamindItem = movinReamindItem;
    this.quitReamindItem = quitReamindItem;
    this.reminderText = reminderText;
    this.sitReamindItem = sitReamindItem;
  }
}
