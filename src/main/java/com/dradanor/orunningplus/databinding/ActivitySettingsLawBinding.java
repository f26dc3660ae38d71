package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_settings_law layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsLawBinding extends ViewDataBinding {
  public ActivitySettingsLawBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
