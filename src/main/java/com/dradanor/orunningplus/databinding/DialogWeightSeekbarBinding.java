/*
 * Holds no view fields for the weight seek bar dialog. It passes 0 observable local fields, and
 * the base class keeps the root view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the weight seek bar dialog (dialog_weight_seekbar). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class DialogWeightSeekbarBinding extends ViewDataBinding {
  public DialogWeightSeekbarBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
