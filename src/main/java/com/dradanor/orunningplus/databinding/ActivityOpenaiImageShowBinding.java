/*
 * Keeps direct references to the image display screen's views: the toolbar include's binding, an
 * ImageView, a prompt label and three Buttons for dial use, saving and sharing. A subclass
 * resolves them once and passes them in, and the final non-null fields then stay fixed for the
 * binding's lifetime.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_openai_image_show layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPrompt;

  @NonNull
  public final android.widget.Button btnUseDial;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.Button btnShare;

  /**
   * Arguments are stored by position; btnUseDial, btnSave and btnShare share a type, so swapping
   * them still compiles but silently binds the wrong button.
   */
  public ActivityOpenaiImageShowBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.ImageView ivImage,
      com.dradanor.orunningplus.view.them.ThemeTextView tvPrompt,
      android.widget.Button btnUseDial,
      android.widget.Button btnSave,
      android.widget.Button btnShare) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.ivImage = ivImage;
    this.tvPrompt = tvPrompt;
    this.btnUseDial = btnUseDial;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
  }
}
