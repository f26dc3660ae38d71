/*
 * Holds the views of activity_wechat_business_card as final public fields, each set once by the
 * constructor from views a subclass has already located. The 1 passed to the super constructor is
 * the number of observed local fields, here the single toolbar include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_wechat_business_card layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWechatBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTip;

  @NonNull
  public final android.widget.ImageView ivQr;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvContent;

  @NonNull
  public final android.widget.Button btnChoose;

  @NonNull
  public final android.widget.Button btnSync;

  /**
   * Parameters are positional, and the subclass passes slots 1 to 6 in this order, so reordering
   * them here means the casts there must be reordered too.
   */
  public ActivityWechatBusinessCardBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      com.dradanor.orunningplus.view.them.ThemeTextView tvTip,
      android.widget.ImageView ivQr,
      com.dradanor.orunningplus.view.them.ThemeTextView tvContent,
      android.widget.Button btnChoose,
      android.widget.Button btnSync) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // includeToolbar is a nested binding, not a view, and it is the local field counted by the 1
    // above.
    this.includeToolbar = includeToolbar;
    this.tvTip = tvTip;
    this.ivQr = ivQr;
    this.tvContent = tvContent;
    this.btnChoose = btnChoose;
    this.btnSync = btnSync;
  }
}
