/*
 * Holds typed references to the fragment_dial_container views. ltvTitle is the binding of an
 * included toolbar_common layout, and the rest are plain views. The subclass resolves and casts
 * each one before this constructor stores them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_dial_container layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDialContainerBinding extends ViewDataBinding {
  /**
   * A binding rather than a View; its inflated views are reached through ltvTitle.getRoot().
   */
  @NonNull
  public final ToolbarCommonBinding ltvTitle;

  @NonNull
  public final ProgressBar pbrDialLoading;

  @NonNull
  public final View ssstRefreshDial;

  @NonNull
  public final View statusLl;

  public FragmentDialContainerBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding ltvTitle,
      ProgressBar pbrDialLoading,
      View ssstRefreshDial,
      View statusLl) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.ltvTitle = ltvTitle;
    this.pbrDialLoading = pbrDialLoading;
    this.ssstRefreshDial = ssstRefreshDial;
    this.statusLl = statusLl;
  }
}
