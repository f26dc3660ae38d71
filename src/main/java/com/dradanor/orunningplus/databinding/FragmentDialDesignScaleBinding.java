/*
 * Holds typed references to the fragment_dial_design_scale views. Two of them, b and includeTitle,
 * are bindings of included toolbar_connect layouts rather than views. The subclass finds and casts
 * every slot, and this constructor stores them in final fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the fragment_dial_design_scale layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDialDesignScaleBinding extends ViewDataBinding {
  /**
   * Gets include slot 1, while includeTitle gets slot 2; both are ToolbarConnectBinding, so only
   * their order tells them apart.
   */
  @NonNull
  public final ToolbarConnectBinding b;

  @NonNull
  public final ToolbarConnectBinding includeTitle;

  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final View viewBackground;

  /**
   * Four RecyclerView parameters share a type, so changing their order still compiles and silently
   * swaps fields.
   */
  public FragmentDialDesignScaleBinding(Object _bindingComponent, View _root,
      ToolbarConnectBinding b,
      ToolbarConnectBinding includeTitle,
      View a,
      RecyclerView c,
      RecyclerView d,
      RecyclerView rvColor,
      RecyclerView rvNumber,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.b = b;
    this.includeTitle = includeTitle;
    this.a = a;
    this.c = c;
    this.d = d;
    this.rvColor = rvColor;
    this.rvNumber = rvNumber;
    this.viewBackground = viewBackground;
  }
}
