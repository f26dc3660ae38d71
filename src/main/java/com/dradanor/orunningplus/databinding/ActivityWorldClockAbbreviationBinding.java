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
  public final EditText etAbbreviation;

  @NonNull
  public final ThemeTextView abbreviationEdit;

  @NonNull
  public final ThemeTextView tvTip;

  @NonNull
  public final ThemeTextView tvAbbreviation;

  @NonNull
  public final ThemeTextView tvConfirm;

  @NonNull
  public final ThemeTextView tvAbbreviationInput;

  @NonNull
  public final LinearLayout layoutBackground;

  public ActivityWorldClockAbbreviationBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      EditText etAbbreviation,
      ThemeTextView abbreviationEdit,
      ThemeTextView tvTip,
      ThemeTextView tvAbbreviation,
      ThemeTextView tvConfirm,
      ThemeTextView tvAbbreviationInput,
      LinearLayout layoutBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.etAbbreviation = etAbbreviation;
    this.abbreviationEdit = abbreviationEdit;
    this.tvTip = tvTip;
    this.tvAbbreviation = tvAbbreviation;
    this.tvConfirm = tvConfirm;
    this.tvAbbreviationInput = tvAbbreviationInput;
    this.layoutBackground = layoutBackground;
  }
}
