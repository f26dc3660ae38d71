package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_pointer layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPointerBinding extends ViewDataBinding {
  @NonNull
  public final View clockwiseView;

  @NonNull
  public final View counterClockwiseView;

  @NonNull
  public final ThemeTextView tvPointerDescribe;

  public ActivityPointerBinding(Object _bindingComponent, View _root,
      View clockwiseView,
      View counterClockwiseView,
      ThemeTextView tvPointerDescribe) {
    super(_bindingComponent, _root, 0);
    this.clockwiseView = clockwiseView;
    this.counterClockwiseView = counterClockwiseView;
    this.tvPointerDescribe = tvPointerDescribe;
  }
}
