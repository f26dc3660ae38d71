/*
 * Holds the views of fragment_calorices, including two child bindings for the included
 * layout_welcome_next and welcome_progress layouts. Callers reach views inside those includes
 * through layoutButtons and layoutProgress. A subclass fills every field once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_calorices layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentCaloricesBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view. Its own fields give the views of the included layout, and
   * it has its own dirty state.
   */
  @NonNull
  public final LayoutWelcomeNextBinding layoutButtons;

  @NonNull
  public final WelcomeProgressBinding layoutProgress;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final MyWheelView wheelCalories;

  public FragmentCaloricesBinding(Object _bindingComponent, View _root,
      LayoutWelcomeNextBinding layoutButtons,
      WelcomeProgressBinding layoutProgress,
      LinearLayout rootLayout,
      ThemeTextView tvTitle,
      MyWheelView wheelCalories) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.layoutButtons = layoutButtons;
    this.layoutProgress = layoutProgress;
    // rootLayout is a LinearLayout found by the root_layout id. It is separate from the view
    // passed in as _root.
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.wheelCalories = wheelCalories;
  }
}
