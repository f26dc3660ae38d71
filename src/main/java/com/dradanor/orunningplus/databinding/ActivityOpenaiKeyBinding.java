/*
 * Keeps the key entry screen's toolbar binding, its EditText and its save Button as fixed non-null
 * fields that a subclass supplies once.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_openai_key layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityOpenaiKeyBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final android.widget.EditText etKey;

  @NonNull
  public final android.widget.Button btnSave;

  /**
   * Views are assigned by position, etKey before btnSave, matching the slots the subclass casts.
   */
  public ActivityOpenaiKeyBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      android.widget.EditText etKey,
      android.widget.Button btnSave) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.etKey = etKey;
    this.btnSave = btnSave;
  }
}
