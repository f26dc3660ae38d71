/*
 * Exposes the three views of toolbar_connect, each under two names. b and titleBar share the
 * RelativeLayout, a and ivBack share the ImageView, and c and tvTitle share the ThemeTextView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the toolbar_connect layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ToolbarConnectBinding extends ViewDataBinding {
  // One view, reached under each name its callers use.
  @NonNull
  public final RelativeLayout b;

  @NonNull
  public final RelativeLayout titleBar;

  // One view, reached under each name its callers use.
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView ivBack;

  // One view, reached under each name its callers use.
  @NonNull
  public final ThemeTextView c;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * Arguments arrive in the order b, a, c. The subclass passes slots 0, 1 and 2 in that order, and
   * each argument is stored in both fields of its pair.
   */
  public ToolbarConnectBinding(Object _bindingComponent, View _root,
      RelativeLayout b,
      ImageView a,
      ThemeTextView c) {
    // 0 means no observed fields.
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.titleBar = b;
    this.a = a;
    this.ivBack = a;
    this.c = c;
    this.tvTitle = c;
  }
}
