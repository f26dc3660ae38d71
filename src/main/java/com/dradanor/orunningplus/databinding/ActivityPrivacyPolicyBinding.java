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
  public final Button btnDisagree;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ThemeTextView tvPolicyContent;

  @NonNull
  public final View headerView;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final View footerBackground;

  @NonNull
  public final ThemeTextView tvTitle;

  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      Button btnDisagree,
      CheckBox cbAgree,
      Button btnAgree,
      ThemeTextView tvPolicyContent,
      View headerView,
      View contentBackground,
      View footerBackground,
      ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.btnDisagree = btnDisagree;
    this.cbAgree = cbAgree;
    this.btnAgree = btnAgree;
    this.tvPolicyContent = tvPolicyContent;
    this.headerView = headerView;
    this.contentBackground = contentBackground;
    this.footerBackground = footerBackground;
    this.tvTitle = tvTitle;
  }
}
