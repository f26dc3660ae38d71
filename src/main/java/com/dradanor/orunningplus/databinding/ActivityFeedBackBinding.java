/*
 * Holds the feedback screen's nested toolbar binding, a text input, an image list, an add-image
 * view and a submit text view in final fields assigned once in the constructor. The binding never
 * replaces them, so callers can keep the references.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_feed_back layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final EditText etFeedback;

  /**
   * The binding sets no adapter; it only carries the RecyclerView reference, and items appear only
   * once an adapter is attached.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final TextView tvSubmit;

  public ActivityFeedBackBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      EditText etFeedback,
      RecyclerView rvImages,
      ImageView ivAddImage,
      TextView tvSubmit) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // The count of one passed above matches this single nested binding.
    this.includeToolbar = includeToolbar;
    this.etFeedback = etFeedback;
    this.rvImages = rvImages;
    this.ivAddImage = ivAddImage;
    this.tvSubmit = tvSubmit;
  }
}
