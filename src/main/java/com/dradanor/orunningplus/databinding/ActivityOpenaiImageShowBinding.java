package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_openai_image_show layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiImageShowBinding extends ViewDataBinding {
  public ActivityOpenaiImageShowBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
