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
  @NonNull
  public final ToolbarConnectBinding includeTitle;

  @NonNull
  public final ToolbarConnectBinding b;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final RecyclerView d;

  public FragmentDialDesignScaleBinding(Object _bindingComponent, View _root,
      ToolbarConnectBinding includeTitle,
      ToolbarConnectBinding b,
      View viewBackground,
      RecyclerView rvColor,
      RecyclerView rvNumber,
      View a,
      RecyclerView c,
      RecyclerView d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.includeTitle = includeTitle;
    this.b = b;
    this.viewBackground = viewBackground;
    this.rvColor = rvColor;
    this.rvNumber = rvNumber;
    this.a = a;
    this.c = c;
    this.d = d;
  }
}
