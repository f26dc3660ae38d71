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
  public final ThemeTextView tvNoticeTitle;

  @NonNull
  public final ThemeTextView tvNoticeContent;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ImageView ivMenstrualCycleNoticeBack;

  @NonNull
  public final ImageView ivMenstrualCyclePreviousNotice;

  public FragmentPhysiologicalCycleNoticeBinding(Object _bindingComponent, View _root,
      ThemeTextView tvNoticeTitle,
      ThemeTextView tvNoticeContent,
      View toolbarBackground,
      ThemeTextView tvTitle,
      LinearLayout layoutBackground,
      ImageView ivMenstrualCycleNoticeBack,
      ImageView ivMenstrualCyclePreviousNotice) {
    super(_bindingComponent, _root, 0);
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNoticeContent = tvNoticeContent;
    this.toolbarBackground = toolbarBackground;
    this.tvTitle = tvTitle;
    this.layoutBackground = layoutBackground;
    this.ivMenstrualCycleNoticeBack = ivMenstrualCycleNoticeBack;
    this.ivMenstrualCyclePreviousNotice = ivMenstrualCyclePreviousNotice;
  }
}
