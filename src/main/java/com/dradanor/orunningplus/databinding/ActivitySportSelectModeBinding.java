/*
 * Holds typed final references to the views of one screen, so callers skip findViewById. The
 * constructor stores each reference once and never reassigns it. The toolbar arrives as its own
 * binding object rather than as a plain view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_sport_select_mode layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySportSelectModeBinding extends ViewDataBinding {
  /**
   * Field b takes the toolbar binding from slot 1 and a takes the list from slot 2, so the field
   * names do not follow the order in which the subclass reads the slots.
   */
  @NonNull
  public final ToolbarCommonBinding b;

  @NonNull
  public final RecyclerView a;

  @NonNull
  public final View c;

  @NonNull
  public final ThemeTextView d;

  @NonNull
  public final ThemeTextView e;

  public ActivitySportSelectModeBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding b,
      RecyclerView a,
      View c,
      ThemeTextView d,
      ThemeTextView e) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.a = a;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
