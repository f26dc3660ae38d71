/*
 * Holds the views of the help screen that code reaches: the toolbar include binding and five
 * RelativeLayout rows, each paired with a ThemeTextView. The rows cover FAQ, user manual,
 * diagnostics, feedback and suggestion. All fields are final and are set once by the constructor
 * from the subclass's slots.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_help layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Filled from slot 1. It is the only local field the base class observes.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * Rows and their text views alternate in slot order: rlFaq in slot 2, tvFaq in slot 3, and so on
   * up to tvSuggestion in slot 11.
   */
  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final ThemeTextView tvFaq;

  @NonNull
  public final RelativeLayout rlUserManual;

  @NonNull
  public final ThemeTextView tvUserManual;

  @NonNull
  public final RelativeLayout rlDiagnostics;

  @NonNull
  public final ThemeTextView tvDiagnostics;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final ThemeTextView tvFeedback;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final ThemeTextView tvSuggestion;

  /**
   * Parameters alternate RelativeLayout and ThemeTextView in the subclass's slot order. A swap
   * between two rows of the same type would still compile.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      RelativeLayout rlFaq,
      ThemeTextView tvFaq,
      RelativeLayout rlUserManual,
      ThemeTextView tvUserManual,
      RelativeLayout rlDiagnostics,
      ThemeTextView tvDiagnostics,
      RelativeLayout rlFeedback,
      ThemeTextView tvFeedback,
      RelativeLayout rlSuggestion,
      ThemeTextView tvSuggestion) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.rlFaq = rlFaq;
    this.tvFaq = tvFaq;
    this.rlUserManual = rlUserManual;
    this.tvUserManual = tvUserManual;
    this.rlDiagnostics = rlDiagnostics;
    this.tvDiagnostics = tvDiagnostics;
    this.rlFeedback = rlFeedback;
    this.tvFeedback = tvFeedback;
    this.rlSuggestion = rlSuggestion;
    this.tvSuggestion = tvSuggestion;
  }
}
