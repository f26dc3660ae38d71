/*
 * Holds fixed references to the fragment_goals views the code uses: the welcome_progress include's
 * binding, two Buttons, a LinearLayout and two ThemeTextViews. All of them are set once in the
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_goals layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentGoalsBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding layoutProgress;

  @NonNull
  public final Button btnFirstGoal;

  @NonNull
  public final Button btnSecondGoal;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView tvSubtitle;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * btnFirstGoal and btnSecondGoal share a type, as do tvSubtitle and tvTitle, so swapped
   * arguments compile and trade fields. The 1 passed to super matches the one observed include.
   */
  public FragmentGoalsBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding layoutProgress,
      Button btnFirstGoal,
      Button btnSecondGoal,
      LinearLayout rootLayout,
      ThemeTextView tvSubtitle,
      ThemeTextView tvTitle) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.layoutProgress = layoutProgress;
    this.btnFirstGoal = btnFirstGoal;
    this.btnSecondGoal = btnSecondGoal;
    this.rootLayout = rootLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
