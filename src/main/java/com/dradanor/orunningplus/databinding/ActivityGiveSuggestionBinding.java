/*
 * Holds the included toolbar_common binding, the suggestion EditText and the submit TextView of
 * activity_give_suggestion as final fields set once by the subclass; the include is its single
 * observed local field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_give_suggestion layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGiveSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are matched by position to the slot casts the subclass makes.
   */
  public ActivityGiveSuggestionBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      EditText etSuggestion,
      TextView tvSubmit) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.etSuggestion = etSuggestion;
    this.tvSubmit = tvSubmit;
  }
}
