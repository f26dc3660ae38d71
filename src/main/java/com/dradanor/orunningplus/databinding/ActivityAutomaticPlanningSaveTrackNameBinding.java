/*
 * Declares the view fields for the save-track-name screen, each assigned once in the constructor
 * from the argument of the same name, in the order a subclass passes them. The seventh argument is
 * also assigned to etTrackName, so g and etTrackName always refer to the same view object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_automatic_planning_save_track_name layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAutomaticPlanningSaveTrackNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final View f;

  @NonNull
  public final ThemeTextView g;

  // The same view under the name SaveTrackNameClickListener reads it by: g is the name input.
  public final ThemeTextView etTrackName;

  public ActivityAutomaticPlanningSaveTrackNameBinding(Object _bindingComponent, View _root,
      ImageView a,
      View b,
      View c,
      View d,
      ThemeTextView e,
      View f,
      ThemeTextView g) {
    // Passes 0 local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.etTrackName = g;
  }
}
