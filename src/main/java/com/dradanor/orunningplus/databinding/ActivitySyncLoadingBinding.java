/*
 * Holds a single final reference, rootLayout, set once through the constructor. The 0 passed to
 * super means no local fields are observed, because there is no included binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_sync_loading layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySyncLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySyncLoadingBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
