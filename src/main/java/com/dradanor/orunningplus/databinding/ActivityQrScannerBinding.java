/*
 * Declares the activity_qr_scanner binding, which exposes no view fields, observes no local
 * fields, and only passes the component and root to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_qr_scanner layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityQrScannerBinding extends ViewDataBinding {
  public ActivityQrScannerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
