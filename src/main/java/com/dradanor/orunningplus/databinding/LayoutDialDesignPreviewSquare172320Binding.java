/*
 * Base binding for layout_dial_design_preview_square_172_320, with no view fields; its constructor
 * passes the root to the base class and registers no observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_dial_design_preview_square_172_320 layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class LayoutDialDesignPreviewSquare172320Binding extends ViewDataBinding {
  public LayoutDialDesignPreviewSquare172320Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
