/*
 * Holds the views of the health connect completion screen that code reaches: the toolbar include
 * binding, a Button, the root LinearLayout and two ThemeTextView fields. All fields are final and
 * set once by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_health_connect_complete layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityHealthConnectCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ThemeTextView tvDescription;

  @NonNull
  public final ThemeTextView tvTip;

  /**
   * The subclass passes arguments in slot order 1 to 5, so the parameter order here must match its
   * casts.
   */
  public ActivityHealthConnectCompleteBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      Button btnDone,
      LinearLayout layoutRoot,
      ThemeTextView tvDescription,
      ThemeTextView tvTip) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.btnDone = btnDone;
    this.layoutRoot = layoutRoot;
    this.tvDescription = tvDescription;
    this.tvTip = tvTip;
  }
}
