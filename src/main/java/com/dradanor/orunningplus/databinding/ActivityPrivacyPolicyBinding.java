/*
 * Declares the eight final view handles of the activity_privacy_policy layout: agree and disagree
 * buttons, an agree checkbox, three plain Views and two ThemeTextViews. Unlike the other screens
 * here, it has no included layout. ActivityPrivacyPolicyBindingImpl passes the views in slot order
 * 1 to 8, and the constructor only stores them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_privacy_policy layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final View footerBackground;

  @NonNull
  public final View headerView;

  @NonNull
  public final ThemeTextView tvPolicyContent;

  @NonNull
  public final ThemeTextView tvTitle;

  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      Button btnAgree,
      Button btnDisagree,
      CheckBox cbAgree,
      View contentBackground,
      View footerBackground,
      View headerView,
      ThemeTextView tvPolicyContent,
      ThemeTextView tvTitle) {
    // Zero local fields: with no includes, there is nothing nested for the binding to observe.
    super(_bindingComponent, _root, 0);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cbAgree = cbAgree;
    this.contentBackground = contentBackground;
    this.footerBackground = footerBackground;
    this.headerView = headerView;
    this.tvPolicyContent = tvPolicyContent;
    this.tvTitle = tvTitle;
  }
}
