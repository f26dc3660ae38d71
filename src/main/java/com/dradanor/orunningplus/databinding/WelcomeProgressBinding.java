/*
 * Exposes four views of the welcome progress layout, one ImageView and three ThemeTextViews, each
 * under several field names. The constructor takes only the four views and assigns each one to all
 * of its names. For example, tvStep1, stepText1, tvLastStep, lastStepLabel and tvName2 are the
 * same object as b. Changing text through one name is visible through every other name of that
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the welcome_progress layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class WelcomeProgressBinding extends ViewDataBinding {
  // One view, reached under each name its callers use.
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final ImageView ivProgress3;

  @NonNull
  public final ImageView stepOne;

  // One view, reached under each name its callers use.
  @NonNull
  public final ThemeTextView b;

  @NonNull
  public final ThemeTextView tvStep1;

  @NonNull
  public final ThemeTextView stepText1;

  @NonNull
  public final ThemeTextView tvLastStep;

  @NonNull
  public final ThemeTextView lastStepLabel;

  @NonNull
  public final ThemeTextView tvName2;

  // One view, reached under each name its callers use.
  @NonNull
  public final ThemeTextView c;

  @NonNull
  public final ThemeTextView tvStep2;

  @NonNull
  public final ThemeTextView stepText2;

  @NonNull
  public final ThemeTextView tvCurrentStep;

  @NonNull
  public final ThemeTextView currentStepLabel;

  @NonNull
  public final ThemeTextView tvName3;

  // One view, reached under each name its callers use.
  @NonNull
  public final ThemeTextView d;

  @NonNull
  public final ThemeTextView tvStep3;

  @NonNull
  public final ThemeTextView stepText3;

  @NonNull
  public final ThemeTextView tvNextStep;

  @NonNull
  public final ThemeTextView nextStepLabel;

  @NonNull
  public final ThemeTextView tvName4;

  /**
   * Four parameters fill twenty-four fields; adding a name means adding an assignment here, or the
   * final field will not compile.
   */
  public WelcomeProgressBinding(Object _bindingComponent, View _root,
      ImageView a,
      ThemeTextView b,
      ThemeTextView c,
      ThemeTextView d) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.ivProgress = a;
    this.progressImage = a;
    this.ivProgress3 = a;
    this.stepOne = a;
    this.b = b;
    this.tvStep1 = b;
    this.stepText1 = b;
    this.tvLastStep = b;
    this.lastStepLabel = b;
    this.tvName2 = b;
    // c feeds tvStep2, stepText2, tvCurrentStep, currentStepLabel and tvName3, so a reference
    // comparison such as tvStep2 == tvName3 is true.
    this.c = c;
    this.tvStep2 = c;
    this.stepText2 = c;
    this.tvCurrentStep = c;
    this.currentStepLabel = c;
    this.tvName3 = c;
    this.d = d;
    this.tvStep3 = d;
    this.stepText3 = d;
    this.tvNextStep = d;
    this.nextStepLabel = d;
    this.tvName4 = d;
  }
}
