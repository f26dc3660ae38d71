/*
 * Holds the seven views of the fragment_physiological_cycle_notice layout as final fields, filled
 * once by a subclass through the constructor in declaration order: two ImageViews, a LinearLayout,
 * a plain View and three ThemeTextViews.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_physiological_cycle_notice layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentPhysiologicalCycleNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenstrualCycleNoticeBack;

  @NonNull
  public final ImageView ivMenstrualCyclePreviousNotice;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ThemeTextView tvNoticeContent;

  @NonNull
  public final ThemeTextView tvNoticeTitle;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * Parameters of the same type, such as the two ImageViews or the three ThemeTextViews, can be
   * swapped by a caller without a compile error, so the argument order must match the fields.
   */
  public FragmentPhysiologicalCycleNoticeBinding(Object _bindingComponent, View _root,
      ImageView ivMenstrualCycleNoticeBack,
      ImageView ivMenstrualCyclePreviousNotice,
      LinearLayout layoutBackground,
      View toolbarBackground,
      ThemeTextView tvNoticeContent,
      ThemeTextView tvNoticeTitle,
      ThemeTextView tvTitle) {
    // Registers zero observed local fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.ivMenstrualCycleNoticeBack = ivMenstrualCycleNoticeBack;
    this.ivMenstrualCyclePreviousNotice = ivMenstrualCyclePreviousNotice;
    this.layoutBackground = layoutBackground;
    this.toolbarBackground = toolbarBackground;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTitle = tvTitle;
  }
}
