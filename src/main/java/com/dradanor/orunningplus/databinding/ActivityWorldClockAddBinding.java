package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_world_clock_add layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWorldClockAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final View b;

  @NonNull
  public final ImageView a;

  @NonNull
  public final SearchView d;

  @NonNull
  public final RecyclerView c;

  public ActivityWorldClockAddBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ThemeTextView f,
      View e,
      ThemeTextView g,
      ThemeTextView h,
      View b,
      ImageView a,
      SearchView d,
      RecyclerView c) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.f = f;
    this.e = e;
    this.g = g;
    this.h = h;
    this.b = b;
    this.a = a;
    this.d = d;
    this.c = c;
  }
}
