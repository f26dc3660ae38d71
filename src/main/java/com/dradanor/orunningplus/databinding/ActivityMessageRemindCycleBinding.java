/*
 * Exposes one child binding for an included toolbar and the views of a screen with four rows, each
 * with an ImageView and a ThemeTextView. A subclass builds the toolbar binding, finds the views
 * and passes them all in this order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_message_remind_cycle layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityMessageRemindCycleBinding extends ViewDataBinding {
  /**
   * Holds a child binding, not a view. The toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final ImageView ivCheckDay0;

  @NonNull
  public final ImageView ivCheckDay1;

  @NonNull
  public final ImageView ivCheckDay2;

  @NonNull
  public final ImageView ivCheckDay3;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ThemeTextView tvRemindDay0;

  @NonNull
  public final ThemeTextView tvRemindDay1;

  @NonNull
  public final ThemeTextView tvRemindDay2;

  @NonNull
  public final ThemeTextView tvRemindDay3;

  public ActivityMessageRemindCycleBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      ImageView ivCheckDay0,
      ImageView ivCheckDay1,
      ImageView ivCheckDay2,
      ImageView ivCheckDay3,
      LinearLayout layoutBackground,
      ThemeTextView tvRemindDay0,
      ThemeTextView tvRemindDay1,
      ThemeTextView tvRemindDay2,
      ThemeTextView tvRemindDay3) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // This child binding is the one local field the count of 1 above refers to, at local field id
    // 0.
    this.toolbar = toolbar;
    this.ivCheckDay0 = ivCheckDay0;
    this.ivCheckDay1 = ivCheckDay1;
    this.ivCheckDay2 = ivCheckDay2;
    this.ivCheckDay3 = ivCheckDay3;
    this.layoutBackground = layoutBackground;
    this.tvRemindDay0 = tvRemindDay0;
    this.tvRemindDay1 = tvRemindDay1;
    this.tvRemindDay2 = tvRemindDay2;
    this.tvRemindDay3 = tvRemindDay3;
  }
}
