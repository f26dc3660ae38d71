/*
 * Holds the back and next buttons of the layout_welcome_next layout as final fields, which
 * LayoutWelcomeNextBindingImpl resolves and passes in; the base class is told there are zero
 * observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_welcome_next layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class LayoutWelcomeNextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  public LayoutWelcomeNextBinding(Object _bindingComponent, View _root,
      Button btnBack,
      Button btnNext) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }
}
