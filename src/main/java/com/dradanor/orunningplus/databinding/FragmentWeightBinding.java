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
  public final View nextButton;

  @NonNull
  public final View backButton;

  @NonNull
  public final View weightBackground;

  @NonNull
  public final ThemeTextView weightTitle;

  @NonNull
  public final MyWheelView weightWheel;

  @NonNull
  public final MyWheelView decimalWheel;

  @NonNull
  public final MyWheelView unitWheel;

  public FragmentWeightBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding progressHeader,
      View nextButton,
      View backButton,
      View weightBackground,
      ThemeTextView weightTitle,
      MyWheelView weightWheel,
      MyWheelView decimalWheel,
      MyWheelView unitWheel) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.progressHeader = progressHeader;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.weightBackground = weightBackground;
    this.weightTitle = weightTitle;
    this.weightWheel = weightWheel;
    this.decimalWheel = decimalWheel;
    this.unitWheel = unitWheel;
  }
}
