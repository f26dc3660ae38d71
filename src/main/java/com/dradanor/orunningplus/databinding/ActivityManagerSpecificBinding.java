/*
 * Gives typed access to nine views of the activity_manager_specific layout as final fields, each
 * set once by the constructor in parameter order. The base call passes zero local fields, so the
 * binding observes nothing for changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_manager_specific layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final View d;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final View i;

  /**
   * Types repeat: b and c are both RecyclerView, and e to h are all ThemeTextView. A caller that
   * swaps two of these still compiles but fills the wrong fields.
   */
  public ActivityManagerSpecificBinding(Object _bindingComponent, View _root,
      ImageView a,
      RecyclerView b,
      RecyclerView c,
      View d,
      ThemeTextView e,
      ThemeTextView f,
      ThemeTextView g,
      ThemeTextView h,
      View i) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
