package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_openai_image_history layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiImageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ThemeTextView tvEdit;

  public ActivityOpenaiImageHistoryBinding(Object _bindingComponent, View _root,
      LinearLayout bottomLayout,
      ThemeTextView tvEdit) {
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.tvEdit = tvEdit;
  }
}
