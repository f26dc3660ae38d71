/*
 * Declares the view fields of the save-track-point screen, each assigned once from the constructor
 * argument of the same name. A subclass must pass the thirteen views in the exact declared order.
 * The arguments are positional and several share the View, LinearLayout or RecyclerView type, so a
 * swapped argument compiles but lands in the wrong field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_automatic_planning_save_track_point layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningSaveTrackPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final RecyclerView e;

  /**
   * editActionLayout, editLayout, normalLayout and recyclerView are matched by id in the subclass,
   * unlike the single-letter fields, which are found by tag.
   */
  @NonNull
  public final LinearLayout editActionLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAutomaticPlanningSaveTrackPointBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      View c,
      View d,
      RecyclerView e,
      LinearLayout editActionLayout,
      LinearLayout editLayout,
      ThemeTextView f,
      View g,
      View h,
      View i,
      LinearLayout normalLayout,
      RecyclerView recyclerView) {
    // Passes 0 local fields, so no included binding or observable is watched for this layout.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.editActionLayout = editActionLayout;
    this.editLayout = editLayout;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.normalLayout = normalLayout;
    this.recyclerView = recyclerView;
  }
}
