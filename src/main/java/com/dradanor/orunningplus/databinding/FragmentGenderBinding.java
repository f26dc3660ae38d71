/*
 * Holds fixed references to the fragment_gender views the code uses: the welcome_progress
 * include's binding, back and next Buttons, two ImageViews, a LinearLayout and a ThemeTextView.
 * All of them are set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_gender layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding layoutProgress;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * femaleIcon and maleIcon share the ImageView type, as do the two Buttons, so swapped arguments
   * compile and silently trade fields. The 1 given to super is the single observed include.
   */
  public FragmentGenderBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding layoutProgress,
      Button btnBack,
      Button btnNext,
      ImageView femaleIcon,
      LinearLayout layoutRoot,
      ImageView maleIcon,
      ThemeTextView tvTitle) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.layoutProgress = layoutProgress;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.femaleIcon = femaleIcon;
    this.layoutRoot = layoutRoot;
    this.maleIcon = maleIcon;
    this.tvTitle = tvTitle;
  }
}
