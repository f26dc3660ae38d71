/*
 * Holds typed references to twenty views of the fragment_dial_design_element_direction layout,
 * plus includeTitle, the binding of an included toolbar_connect layout. The subclass finds each
 * view, casts it to the field type and passes all twenty-one in one fixed order. The constructor
 * stores them unchanged in final fields, and other code reads these fields directly, so the
 * declared types decide what it can call without a cast.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_dial_design_element_direction layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDialDesignElementDirectionBinding extends ViewDataBinding {
  /**
   * A binding, not a View; its views are reached through includeTitle.getRoot().
   */
  @NonNull
  public final ToolbarConnectBinding includeTitle;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvEditDesc;

  @NonNull
  public final android.widget.LinearLayout llCustomText;

  /**
   * Typed as EditText, so getText() and text watchers are available without a cast.
   */
  @NonNull
  public final android.widget.EditText etCustomText;

  @NonNull
  public final android.widget.LinearLayout llArrangement;

  @NonNull
  public final android.widget.ImageView ivArrangementHorizontal;

  @NonNull
  public final android.widget.ImageView ivArrangementVertical;

  @NonNull
  public final android.widget.LinearLayout llIconDirection;

  @NonNull
  public final android.widget.ImageView ivBatteryHorizontal;

  @NonNull
  public final android.widget.ImageView ivBatteryVertical;

  @NonNull
  public final android.widget.LinearLayout llFontSize;

  @NonNull
  public final android.widget.Button btnFontReduce;

  @NonNull
  public final android.widget.Button btnFontAdd;

  @NonNull
  public final android.widget.CheckBox cbHideText;

  /**
   * Typed RelativeLayout, while llCustomText, llArrangement, llIconDirection, llFontSize and
   * llPercent are LinearLayout; its children take RelativeLayout.LayoutParams.
   */
  @NonNull
  public final android.widget.RelativeLayout llValue;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvValueTitle;

  /**
   * A SwitchButton from the com.suke.widget library, not the platform Switch, so its listener and
   * checked-state methods are that library's.
   */
  @NonNull
  public final com.suke.widget.SwitchButton sbValue;

  @NonNull
  public final android.widget.LinearLayout llPercent;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvColorTitle;

  /**
   * A RecyclerView shows no items until code gives it an adapter and a layout manager; nothing
   * here sets either.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvColor;

  @NonNull
  public final android.widget.Button btnDelete;

  /**
   * Parameter order must match the cast order in the subclass; many parameters share a type
   * (LinearLayout, ImageView, Button, ThemeTextView), so a swap would compile and silently put a
   * view in the wrong field.
   */
  public FragmentDialDesignElementDirectionBinding(Object _bindingComponent, View _root,
      ToolbarConnectBinding includeTitle,
      com.dradanor.orunningplus.view.them.ThemeTextView tvEditDesc,
      android.widget.LinearLayout llCustomText,
      android.widget.EditText etCustomText,
      android.widget.LinearLayout llArrangement,
      android.widget.ImageView ivArrangementHorizontal,
      android.widget.ImageView ivArrangementVertical,
      android.widget.LinearLayout llIconDirection,
      android.widget.ImageView ivBatteryHorizontal,
      android.widget.ImageView ivBatteryVertical,
      android.widget.LinearLayout llFontSize,
      android.widget.Button btnFontReduce,
      android.widget.Button btnFontAdd,
      android.widget.CheckBox cbHideText,
      android.widget.RelativeLayout llValue,
      com.dradanor.orunningplus.view.them.ThemeTextView tvValueTitle,
      com.suke.widget.SwitchButton sbValue,
      android.widget.LinearLayout llPercent,
      com.dradanor.orunningplus.view.them.ThemeTextView tvColorTitle,
      androidx.recyclerview.widget.RecyclerView rvColor,
      android.widget.Button btnDelete) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeTitle = includeTitle;
    this.tvEditDesc = tvEditDesc;
    this.llCustomText = llCustomText;
    this.etCustomText = etCustomText;
    this.llArrangement = llArrangement;
    this.ivArrangementHorizontal = ivArrangementHorizontal;
    this.ivArrangementVertical = ivArrangementVertical;
    this.llIconDirection = llIconDirection;
    this.ivBatteryHorizontal = ivBatteryHorizontal;
    this.ivBatteryVertical = ivBatteryVertical;
    this.llFontSize = llFontSize;
    this.btnFontReduce = btnFontReduce;
    this.btnFontAdd = btnFontAdd;
    this.cbHideText = cbHideText;
    this.llValue = llValue;
    this.tvValueTitle = tvValueTitle;
    this.sbValue = sbValue;
    this.llPercent = llPercent;
    this.tvColorTitle = tvColorTitle;
    this.rvColor = rvColor;
    this.btnDelete = btnDelete;
  }
}
