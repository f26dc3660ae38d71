/*
 * Holds the single RecyclerView of the fragment_dial_design_element_select layout, passed in by
 * the subclass after it has found and cast it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the fragment_dial_design_element_select layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDialDesignElementSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public FragmentDialDesignElementSelectBinding(Object _bindingComponent, View _root,
      RecyclerView rv) {
    // Zero local fields, since the layout has no includes to observe.
    super(_bindingComponent, _root, 0);
    this.rv = rv;
  }
}
