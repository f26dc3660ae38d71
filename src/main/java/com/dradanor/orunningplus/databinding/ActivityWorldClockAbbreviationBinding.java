/*
 * Holds the views of the world clock abbreviation screen as final fields, including the binding of
 * the included toolbar_common layout. The constructor takes them in a fixed order that the
 * subclass fills from its slot array. Argument order and slot order must therefore match: several
 * arguments share the ThemeTextView type, so swapping two of them would still compile but would
 * assign the wrong views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_world_clock_abbreviation layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ThemeTextView abbreviationEdit;

  @NonNull
  public final EditText etAbbreviation;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ThemeTextView tvAbbreviation;

  @NonNull
  public final ThemeTextView tvAbbreviationInput;

  @NonNull
  public final ThemeTextView tvConfirm;

  @NonNull
  public final ThemeTextView tvTip;

  public ActivityWorldClockAbbreviationBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView abbreviationEdit,
      EditText etAbbreviation,
      LinearLayout layoutBackground,
      ThemeTextView tvAbbreviation,
      ThemeTextView tvAbbreviationInput,
      ThemeTextView tvConfirm,
      ThemeTextView tvTip) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    // The toolbar is stored as a binding, not as a view, so its views are reached through
    // includeToolbar.
    this.includeToolbar = includeToolbar;
    this.abbreviationEdit = abbreviationEdit;
    this.etAbbreviation = etAbbreviation;
    this.layoutBackground = layoutBackground;
    this.tvAbbreviation = tvAbbreviation;
    this.tvAbbreviationInput = tvAbbreviationInput;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }
}
