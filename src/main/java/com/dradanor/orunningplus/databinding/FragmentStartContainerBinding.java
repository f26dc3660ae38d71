/*
 * Holds two views of the fragment_start_container layout in final fields, which the subclass fills
 * once through the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_start_container layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentStartContainerBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  public FragmentStartContainerBinding(Object _bindingComponent, View _root,
      View a,
      View b) {
    // Zero local fields: this binding observes nothing.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
  }
}
