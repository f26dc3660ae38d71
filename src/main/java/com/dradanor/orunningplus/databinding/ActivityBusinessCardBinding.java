/*
 * Exposes four views of activity_business_card as final fields: the included toolbar binding plus
 * three views that the subclass finds by id. The subclass casts them and passes them in once, and
 * nothing here reads or updates them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_business_card layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.LinearLayout layoutBackground;

  @NonNull
  public final android.widget.RelativeLayout rlWechat;

  /**
   * tvWechat has the app's own ThemeTextView type, so the matching view in the layout must be that
   * class or the subclass cast fails.
   */
  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWechat;

  public ActivityBusinessCardBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.LinearLayout layoutBackground,
      android.widget.RelativeLayout rlWechat,
      com.dradanor.orunningplus.view.them.ThemeTextView tvWechat) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.layoutBackground = layoutBackground;
    this.rlWechat = rlWechat;
    this.tvWechat = tvWechat;
  }
}
