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
  public final View counterClockwiseView;

  @NonNull
  public final View clockwiseView;

  @NonNull
  public final ThemeTextView tvPointerDescribe;

  public ActivityPointerBinding(Object _bindingComponent, View _root,
      View counterClockwiseView,
      View clockwiseView,
      ThemeTextView tvPointerDescribe) {
    super(_bindingComponent, _root, 0);
    this.counterClockwiseView = counterClockwiseView;
    this.clockwiseView = clockwiseView;
    this.tvPointerDescribe = tvPointerDescribe;
  }
}
