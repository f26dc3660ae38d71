/*
 * Holds the two parts of the web view layout, the included toolbar binding and the LinearLayout
 * webContainer, each set once by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_web_view layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout webContainer;

  /**
   * Parameters come in the order includeToolbar then webContainer, the order a subclass must pass
   * its slots in.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout webContainer) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.webContainer = webContainer;
  }
}
