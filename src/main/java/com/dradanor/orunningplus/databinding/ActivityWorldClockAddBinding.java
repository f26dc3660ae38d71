/*
 * Holds nine views of the world clock add screen as final fields, which the constructor sets once
 * in the order the subclass maps them to slots 1 to 9. Several arguments share a type, so a
 * swapped order would still compile but would assign the wrong views.
 */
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
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final SearchView d;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final ImageView ivBack;

  public ActivityWorldClockAddBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      RecyclerView c,
      SearchView d,
      View e,
      ThemeTextView f,
      ThemeTextView g,
      ThemeTextView h,
      ImageView ivBack) {
    // The 0 means there are no observable local fields.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.ivBack = ivBack;
  }
}
