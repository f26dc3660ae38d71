/*
 * Gives callers five toolbar views under many field names. Each constructor argument is stored in
 * every field of its group, so tvTitle, toolbarTitle and nameBar, for example, all hold the
 * ThemeTextView passed as d. Only bottomLine has a single name. The subclass passes the views in
 * the order c, a, bottomLine, d, ivRight. Because a and ivRight share the ImageView type, swapping
 * them would compile and swap every field in both groups.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the toolbar_common layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ToolbarCommonBinding extends ViewDataBinding {
  // One view, reached under each name its callers use.
  @NonNull
  public final RelativeLayout c;

  /**
   * Holds the same object as c, so layout changes made through either name affect one view.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RelativeLayout toolbarBg;

  @NonNull
  public final RelativeLayout viewToolbarBg;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout clNavigationBar;

  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout titleBackground;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout myHead;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlToolbar;

  // One view, reached under each name its callers use.
  @NonNull
  public final ImageView a;

  /**
   * Holds the same object as a.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView toolbarBackLayout;

  /**
   * The only field here with a single name, and it is typed as plain View.
   */
  @NonNull
  public final View bottomLine;

  // One view, reached under each name its callers use.
  @NonNull
  public final ThemeTextView d;

  /**
   * Holds the same object as d.
   */
  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvToolbarTitle;

  @NonNull
  public final ThemeTextView toolbarTitle;

  @NonNull
  public final ThemeTextView titleText;

  @NonNull
  public final ThemeTextView nameBar;

  // One view, reached under each name its callers use.
  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the same object as ivRight.
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivToolbarIcon;

  /**
   * Five parameters fill thirty-four fields: thirteen from c, ten from a, one from bottomLine, six
   * from d and four from ivRight.
   */
  public ToolbarCommonBinding(Object _bindingComponent, View _root,
      RelativeLayout c,
      ImageView a,
      View bottomLine,
      ThemeTextView d,
      ImageView ivRight) {
    // 0 means no observed fields.
    super(_bindingComponent, _root, 0);
    // Every name in a group must be assigned here, because a blank final field left unassigned in
    // the constructor does not compile.
    this.c = c;
    this.toolbarLayout = c;
    this.toolbarBg = c;
    this.viewToolbarBg = c;
    this.toolbar = c;
    this.clNavigationBar = c;
    this.toolbarBackground = c;
    this.rlRoot = c;
    this.titleBackground = c;
    this.layout = c;
    this.myHead = c;
    this.layoutTitle = c;
    this.rlToolbar = c;
    this.a = a;
    this.ivBack = a;
    this.ivToolbarBack = a;
    this.ivLeft = a;
    this.toolbarBack = a;
    this.backIcon = a;
    this.backButton = a;
    this.back = a;
    this.backView = a;
    this.toolbarBackLayout = a;
    this.bottomLine = bottomLine;
    this.d = d;
    this.tvTitle = d;
    this.tvToolbarTitle = d;
    this.toolbarTitle = d;
    this.titleText = d;
    this.nameBar = d;
    this.ivRight = ivRight;
    this.ivShare = ivRight;
    this.ivQr = ivRight;
    this.ivToolbarIcon = ivRight;
  }
}
