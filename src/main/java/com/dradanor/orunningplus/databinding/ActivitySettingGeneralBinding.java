/*
 * Base binding for the general settings layout. It stores an included ToolbarCommonBinding and
 * three views, passed by the subclass in a fixed order, and registers one observed local field for
 * the include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_setting_general layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  public ActivitySettingGeneralBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      View c,
      View d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // a receives slot 1 of the subclass's binding array, and b, c and d receive slots 2 to 4.
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
