package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_give_suggestion layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGiveSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSuggestion;

  public ActivityGiveSuggestionBinding(Object _bindingComponent, View _root,
      EditText etSuggestion) {
    super(_bindingComponent, _root, 0);
    this.etSuggestion = etSuggestion;
  }
}
