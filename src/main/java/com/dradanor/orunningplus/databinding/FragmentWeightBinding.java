/*
 * Gives the fragment_weight screen typed access to its views through public final fields that a
 * subclass fills once via the constructor. progressHeader is typed as the included
 * WelcomeProgressBinding, decimalWheel, unitWheel and weightWheel as MyWheelViews and weightTitle
 * as a ThemeTextView; the rest are plain views. The subclass casts each looked-up view to these
 * types, so a view of another type fails when the binding is built.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_weight layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding progressHeader;

  @NonNull
  public final View backButton;

  @NonNull
  public final MyWheelView decimalWheel;

  @NonNull
  public final View nextButton;

  @NonNull
  public final MyWheelView unitWheel;

  @NonNull
  public final View weightBackground;

  @NonNull
  public final ThemeTextView weightTitle;

  @NonNull
  public final MyWheelView weightWheel;

  /**
   * Arguments are stored as given, without null checks.
   */
  public FragmentWeightBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding progressHeader,
      View backButton,
      MyWheelView decimalWheel,
      View nextButton,
      MyWheelView unitWheel,
      View weightBackground,
      ThemeTextView weightTitle,
      MyWheelView weightWheel) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.progressHeader = progressHeader;
    this.backButton = backButton;
    this.decimalWheel = decimalWheel;
    this.nextButton = nextButton;
    this.unitWheel = unitWheel;
    this.weightBackground = weightBackground;
    this.weightTitle = weightTitle;
    this.weightWheel = weightWheel;
  }
}
