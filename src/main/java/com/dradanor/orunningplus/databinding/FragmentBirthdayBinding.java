package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_birthday layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final View dayWheel;

  public FragmentBirthdayBinding(Object _bindingComponent, View _root,
      View dayWheel) {
    super(_bindingComponent, _root, 0);
    this.dayWheel = dayWheel;
  }
}
