/*
 * Holds twelve views of the ice_add screen: two ImageView icons, a background LinearLayout, two
 * fields typed only as View, and seven ThemeTextView fields for the name, phone and title. Unlike
 * the toolbar screens, it has no included binding, so there is nothing for the base class to
 * observe or forward.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_ice_add layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityIceAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout backgroundLayout;

  /**
   * deleteButton and titleBar are declared only as View, so code must cast them to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View deleteButton;

  @NonNull
  public final ThemeTextView edIceAddName;

  @NonNull
  public final ThemeTextView edIceAddPhone;

  @NonNull
  public final ThemeTextView nameEdit;

  @NonNull
  public final ThemeTextView nameLabel;

  @NonNull
  public final ThemeTextView phoneEdit;

  @NonNull
  public final ThemeTextView phoneLabel;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView titleText;

  /**
   * Fields are assigned in parameter order. Seven ThemeTextView parameters sit among them, so a
   * swap between any two would still compile.
   */
  public ActivityIceAddBinding(Object _bindingComponent, View _root,
      ImageView actionIcon,
      ImageView backIcon,
      LinearLayout backgroundLayout,
      View deleteButton,
      ThemeTextView edIceAddName,
      ThemeTextView edIceAddPhone,
      ThemeTextView nameEdit,
      ThemeTextView nameLabel,
      ThemeTextView phoneEdit,
      ThemeTextView phoneLabel,
      View titleBar,
      ThemeTextView titleText) {
    // Passes 0 local fields because this layout has no included binding to observe.
    super(_bindingComponent, _root, 0);
    this.actionIcon = actionIcon;
    this.backIcon = backIcon;
    this.backgroundLayout = backgroundLayout;
    this.deleteButton = deleteButton;
    this.edIceAddName = edIceAddName;
    this.edIceAddPhone = edIceAddPhone;
    this.nameEdit = nameEdit;
    this.nameLabel = nameLabel;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }
}
