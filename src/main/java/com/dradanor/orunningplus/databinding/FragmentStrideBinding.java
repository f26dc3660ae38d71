/*
 * Holds the views of the fragment_stride layout: two included WelcomeProgressBinding objects,
 * plain views, themed text views, a LinearLayout and six MyWheelView wheels. The subclass passes
 * them in through the constructor in a fixed order. Two extra fields, numberWheel and
 * decimalWheel, have no parameters of their own and point at the same objects as heightWhole and
 * heightDecimal.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_stride layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentStrideBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding g;

  @NonNull
  public final WelcomeProgressBinding welcomePriteZo;

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View canSkip;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final View fromTop;

  @NonNull
  public final MyWheelView h;

  @NonNull
  public final MyWheelView heightDecimal;

  @NonNull
  public final MyWheelView heightSplit;

  @NonNull
  public final MyWheelView heightWhole;

  // The stride wheels under the names the unit switch listener reads them by.
  @NonNull
  public final MyWheelView numberWheel;

  @NonNull
  public final MyWheelView decimalWheel;

  @NonNull
  public final MyWheelView i;

  @NonNull
  public final MyWheelView j;

  @NonNull
  public final View nextStep;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final ThemeTextView welcomeTitle;

  @NonNull
  public final View welcomeTop;

  /**
   * Takes twenty views plus the component and root; every field is assigned exactly once here, the
   * two alias fields last.
   */
  public FragmentStrideBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding g,
      WelcomeProgressBinding welcomePriteZo,
      View a,
      View b,
      View c,
      View canSkip,
      View d,
      View e,
      ThemeTextView f,
      View fromTop,
      MyWheelView h,
      MyWheelView heightDecimal,
      MyWheelView heightSplit,
      MyWheelView heightWhole,
      MyWheelView i,
      MyWheelView j,
      View nextStep,
      LinearLayout stepContainer,
      ThemeTextView welcomeTitle,
      View welcomeTop) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.g = g;
    this.welcomePriteZo = welcomePriteZo;
    this.a = a;
    this.b = b;
    this.c = c;
    this.canSkip = canSkip;
    this.d = d;
    this.e = e;
    this.f = f;
    this.fromTop = fromTop;
    this.h = h;
    this.heightDecimal = heightDecimal;
    this.heightSplit = heightSplit;
    this.heightWhole = heightWhole;
    // These are aliases, not new views: numberWheel refers to the same wheel as heightWhole, so
    // anything set through either name acts on one widget.
    this.numberWheel = heightWhole;
    // Likewise, decimalWheel is heightDecimal under a second name, both filled from slot 12.
    this.decimalWheel = heightDecimal;
    this.i = i;
    this.j = j;
    this.nextStep = nextStep;
    this.stepContainer = stepContainer;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTop = welcomeTop;
  }
}
