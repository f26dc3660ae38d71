package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_dial_design_element_direction layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDialDesignElementDirectionBinding extends ViewDataBinding {
  public FragmentDialDesignElementDirectionBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
