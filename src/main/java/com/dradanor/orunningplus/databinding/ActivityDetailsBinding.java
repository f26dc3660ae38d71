package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the activity_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvToolbar;

  public ActivityDetailsBinding(Object _bindingComponent, View _root,
      RecyclerView rvToolbar) {
    super(_bindingComponent, _root, 0);
    this.rvToolbar = rvToolbar;
  }
}
