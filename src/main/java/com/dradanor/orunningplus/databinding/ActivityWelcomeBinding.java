/*
 * Holds the two views of the splash screen, an ImageView and the root RelativeLayout, as final
 * fields that the constructor sets once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the splash screen (activity_welcome). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startImage;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityWelcomeBinding(Object _bindingComponent, View _root,
      ImageView startImage,
      RelativeLayout rootLayout) {
    // The 0 tells the base class that this layout has no observable local fields.
    super(_bindingComponent, _root, 0);
    this.startImage = startImage;
    this.rootLayout = rootLayout;
  }
}
