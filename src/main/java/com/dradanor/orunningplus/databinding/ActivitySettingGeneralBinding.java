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
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View b;

  public ActivitySettingGeneralBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View c,
      View d,
      View b) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.c = c;
    this.d = d;
    this.b = b;
  }
}
