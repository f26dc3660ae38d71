package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_camera layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final View overlayView;

  public ActivityCameraBinding(Object _bindingComponent, View _root,
      View overlayView) {
    super(_bindingComponent, _root, 0);
    this.overlayView = overlayView;
  }
}
