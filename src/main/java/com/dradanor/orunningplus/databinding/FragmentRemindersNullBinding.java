/*
 * Holds the five views of fragment_reminders_null that the code uses. A subclass maps them, and
 * the constructor stores each one in its final field. The super call passes 0 because this layout
 * observes no fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_reminders_null layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentRemindersNullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ThemeTextView tvHint;

  @NonNull
  public final ThemeTextView tvMessage;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * fragment_remind includes this layout twice, so each instance holds its own set of these views.
   */
  public FragmentRemindersNullBinding(Object _bindingComponent, View _root,
      LinearLayout layoutRoot,
      LinearLayout llEmpty,
      ThemeTextView tvHint,
      ThemeTextView tvMessage,
      ThemeTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.llEmpty = llEmpty;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
