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
  public final View d;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View i;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View c;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout editActionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAutomaticPlanningSaveTrackPointBinding(Object _bindingComponent, View _root,
      View d,
      ThemeTextView f,
      ImageView a,
      View b,
      View i,
      View g,
      View h,
      View c,
      RecyclerView e,
      LinearLayout normalLayout,
      LinearLayout editLayout,
      LinearLayout editActionLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.d = d;
    this.f = f;
    this.a = a;
    this.b = b;
    this.i = i;
    this.g = g;
    this.h = h;
    this.c = c;
    this.e = e;
    this.normalLayout = normalLayout;
    this.editLayout = editLayout;
    this.editActionLayout = editActionLayout;
    this.recyclerView = recyclerView;
  }
}
