/*
 * Gives typed access to the language screen's views and its included toolbar binding as public
 * final fields. The constructor sets each field once and no code reassigns them.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_language_set layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityLanguageSetBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included toolbar layout, not a view. The subclass ties it to
   * this binding's rebinds and lifecycle.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final View autoIcon;

  @NonNull
  public final View colorBar;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final ThemeTextView languageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * autoIcon, colorBar and confirmButton are adjacent plain View parameters, so swapping two of
   * them compiles but fills the wrong fields.
   */
  public ActivityLanguageSetBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View autoIcon,
      View colorBar,
      View confirmButton,
      ThemeTextView languageTitle,
      RecyclerView recyclerView) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.autoIcon = autoIcon;
    this.colorBar = colorBar;
    this.confirmButton = confirmButton;
    this.languageTitle = languageTitle;
    this.recyclerView = recyclerView;
  }
}
