/*
 * Holds the views of the fragment_height layout: the included progress binding, two buttons, the
 * root layout, a title and three wheels. Two of the wheels are also stored under a second name, so
 * the class has ten view fields for eight distinct objects. The subclass supplies them once
 * through the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

/**
 * Views of the fragment_height layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentHeightBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding layoutProgress;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final MyWheelView wheelDecimal;

  @NonNull
  public final MyWheelView wheelHeight;

  @NonNull
  public final MyWheelView wheelUnit;

  // The height wheels under the names the unit switch listener reads them by.
  @NonNull
  public final MyWheelView numberWheel;

  /**
   * This is the same object as wheelDecimal, not a second wheel.
   */
  @NonNull
  public final MyWheelView decimalWheel;

  public FragmentHeightBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding layoutProgress,
      Button btnBack,
      Button btnNext,
      LinearLayout layoutRoot,
      ThemeTextView tvTitle,
      MyWheelView wheelDecimal,
      MyWheelView wheelHeight,
      MyWheelView wheelUnit) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.layoutProgress = layoutProgress;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.wheelDecimal = wheelDecimal;
    this.wheelHeight = wheelHeight;
    this.wheelUnit = wheelUnit;
    // These are assigned from the parameters, not looked up again: numberWheel and wheelHeight are
    // one object, so state set through either name is seen through the other.
    this.numberWheel = wheelHeight;
    this.decimalWheel = wheelDecimal;
  }
}
