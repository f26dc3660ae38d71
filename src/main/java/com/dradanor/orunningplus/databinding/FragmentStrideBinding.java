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
  public final WelcomeProgressBinding welcomePriteZo;

  @NonNull
  public final WelcomeProgressBinding g;

  @NonNull
  public final ThemeTextView welcomeTitle;

  @NonNull
  public final View fromTop;

  @NonNull
  public final View welcomeTop;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final View nextStep;

  @NonNull
  public final View canSkip;

  @NonNull
  public final MyWheelView heightWhole;

  @NonNull
  public final MyWheelView heightDecimal;

  @NonNull
  public final MyWheelView heightSplit;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final View a;

  @NonNull
  public final View e;

  @NonNull
  public final View d;

  @NonNull
  public final View c;

  @NonNull
  public final View b;

  @NonNull
  public final MyWheelView h;

  @NonNull
  public final MyWheelView j;

  @NonNull
  public final MyWheelView i;

  public FragmentStrideBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding welcomePriteZo,
      WelcomeProgressBinding g,
      ThemeTextView welcomeTitle,
      View fromTop,
      View welcomeTop,
      LinearLayout stepContainer,
      View nextStep,
      View canSkip,
      MyWheelView heightWhole,
      MyWheelView heightDecimal,
      MyWheelView heightSplit,
      ThemeTextView f,
      View a,
      View e,
      View d,
      View c,
      View b,
      MyWheelView h,
      MyWheelView j,
      MyWheelView i) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.welcomePriteZo = welcomePriteZo;
    this.g = g;
    this.welcomeTitle = welcomeTitle;
    this.fromTop = fromTop;
    this.welcomeTop = welcomeTop;
    this.stepContainer = stepContainer;
    this.nextStep = nextStep;
    this.canSkip = canSkip;
    this.heightWhole = heightWhole;
    this.heightDecimal = heightDecimal;
    this.heightSplit = heightSplit;
    this.f = f;
    this.a = a;
    this.e = e;
    this.d = d;
    this.c = c;
    this.b = b;
    this.h = h;
    this.j = j;
    this.i = i;
  }
}
