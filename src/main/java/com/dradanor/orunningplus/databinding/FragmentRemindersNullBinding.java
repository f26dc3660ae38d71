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
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvMessage;

  @NonNull
  public final ThemeTextView tvHint;

  @NonNull
  public final LinearLayout layoutRoot;

  public FragmentRemindersNullBinding(Object _bindingComponent, View _root,
      ThemeTextView tvTitle,
      ThemeTextView tvMessage,
      ThemeTextView tvHint,
      LinearLayout layoutRoot) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvHint = tvHint;
    this.layoutRoot = layoutRoot;
  }
}
