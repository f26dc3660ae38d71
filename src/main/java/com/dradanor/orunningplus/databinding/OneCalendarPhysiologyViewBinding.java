/*
 * Holds the fourteen views of the one_calendar_physiology_view layout as final public fields: four
 * plain Views, two ImageViews and eight ThemeTextViews. The subclass finds each view, casts it and
 * passes it to the constructor in a fixed order, and the constructor copies each argument into the
 * field of the same name. Nothing in this type binds data, so the fields are all callers get.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the one_calendar_physiology_view layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class OneCalendarPhysiologyViewBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are reachable without a cast, whatever the layout
   * puts under this id.
   */
  @NonNull
  public final View clBodyCycle;

  @NonNull
  public final View clOvulation;

  @NonNull
  public final View clPeriod;

  @NonNull
  public final View clPeriodDisplay;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ThemeTextView tvBodyCycle;

  @NonNull
  public final ThemeTextView tvBodyCycleContent;

  @NonNull
  public final ThemeTextView tvDescription;

  @NonNull
  public final ThemeTextView tvEnd;

  @NonNull
  public final ThemeTextView tvOvulation;

  @NonNull
  public final ThemeTextView tvPeriod;

  @NonNull
  public final ThemeTextView tvPregnancy;

  @NonNull
  public final ThemeTextView tvStart;

  /**
   * Parameter order is the contract with the subclass. Each argument goes unchanged into its
   * same-named field, so swapping two arguments of one type, such as tvStart and tvEnd, would
   * compile and silently exchange those fields.
   */
  public OneCalendarPhysiologyViewBinding(Object _bindingComponent, View _root,
      View clBodyCycle,
      View clOvulation,
      View clPeriod,
      View clPeriodDisplay,
      ImageView iv1,
      ImageView iv2,
      ThemeTextView tvBodyCycle,
      ThemeTextView tvBodyCycleContent,
      ThemeTextView tvDescription,
      ThemeTextView tvEnd,
      ThemeTextView tvOvulation,
      ThemeTextView tvPeriod,
      ThemeTextView tvPregnancy,
      ThemeTextView tvStart) {
    // The 0 tells the base class that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.clBodyCycle = clBodyCycle;
    this.clOvulation = clOvulation;
    this.clPeriod = clPeriod;
    this.clPeriodDisplay = clPeriodDisplay;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvBodyCycle = tvBodyCycle;
    this.tvBodyCycleContent = tvBodyCycleContent;
    this.tvDescription = tvDescription;
    this.tvEnd = tvEnd;
    this.tvOvulation = tvOvulation;
    this.tvPeriod = tvPeriod;
    this.tvPregnancy = tvPregnancy;
    this.tvStart = tvStart;
  }
}
