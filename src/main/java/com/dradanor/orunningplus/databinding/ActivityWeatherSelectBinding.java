/*
 * Holds the four parts of the weather select layout under the names a to d, set once by the
 * constructor in the same order the subclass passes slots 1 to 4.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_weather_select layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWeatherSelectBinding extends ViewDataBinding {
  /**
   * a holds a ToolbarCommonBinding rather than a view and is the single local field counted in the
   * super call.
   */
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  @NonNull
  public final android.widget.SearchView d;

  public ActivityWeatherSelectBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      android.widget.LinearLayout b,
      androidx.recyclerview.widget.RecyclerView c,
      android.widget.SearchView d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
