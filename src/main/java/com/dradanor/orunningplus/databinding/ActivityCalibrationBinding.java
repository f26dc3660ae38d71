package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_calibration layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  public ActivityCalibrationBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
