/*
 * Gives typed access to the key check screen's views and its included toolbar binding as public
 * final fields. The constructor sets each field once and no code reassigns them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_key_check layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityKeyCheckBinding extends ViewDataBinding {
  /**
   * This is a child binding object, not a view. The subclass registers it so that rebinds and
   * lifecycle changes reach it.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView clearButton;

  @NonNull
  public final View colorBar;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ThemeTextView keyValueText;

  @NonNull
  public final ThemeTextView testButton;

  /**
   * Parameters arrive in the order of the subclass's bindings array. clearButton, keyValueText and
   * testButton share a type, so swapping two of them still compiles but fills the wrong fields.
   */
  public ActivityKeyCheckBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView clearButton,
      View colorBar,
      EditText etKey,
      ThemeTextView keyValueText,
      ThemeTextView testButton) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.clearButton = clearButton;
    this.colorBar = colorBar;
    this.etKey = etKey;
    this.keyValueText = keyValueText;
    this.testButton = testButton;
  }
}
