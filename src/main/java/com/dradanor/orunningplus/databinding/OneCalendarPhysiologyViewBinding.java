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
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final View clPeriod;

  @NonNull
  public final View clOvulation;

  @NonNull
  public final View clBodyCycle;

  @NonNull
  public final ThemeTextView tvPeriod;

  @NonNull
  public final ThemeTextView tvOvulation;

  @NonNull
  public final ThemeTextView tvBodyCycle;

  @NonNull
  public final ThemeTextView tvPregnancy;

  @NonNull
  public final ThemeTextView tvStart;

  @NonNull
  public final ThemeTextView tvEnd;

  @NonNull
  public final ThemeTextView tvBodyCycleContent;

  @NonNull
  public final ThemeTextView tvDescription;

  @NonNull
  public final View clPeriodDisplay;

  public OneCalendarPhysiologyViewBinding(Object _bindingComponent, View _root,
      ImageView iv1,
      ImageView iv2,
      View clPeriod,
      View clOvulation,
      View clBodyCycle,
      ThemeTextView tvPeriod,
      ThemeTextView tvOvulation,
      ThemeTextView tvBodyCycle,
      ThemeTextView tvPregnancy,
      ThemeTextView tvStart,
      ThemeTextView tvEnd,
      ThemeTextView tvBodyCycleContent,
      ThemeTextView tvDescription,
      View clPeriodDisplay) {
    super(_bindingComponent, _root, 0);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.clPeriod = clPeriod;
    this.clOvulation = clOvulation;
    this.clBodyCycle = clBodyCycle;
    this.tvPeriod = tvPeriod;
    this.tvOvulation = tvOvulation;
    this.tvBodyCycle = tvBodyCycle;
    this.tvPregnancy = tvPregnancy;
    this.tvStart = tvStart;
    this.tvEnd = tvEnd;
    this.tvBodyCycleContent = tvBodyCycleContent;
    this.tvDescription = tvDescription;
    this.clPeriodDisplay = clPeriodDisplay;
  }
}
