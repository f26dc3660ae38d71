package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_weight_add layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWeightAddBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvDateLabel;

  @NonNull
  public final ThemeTextView tvTimeLabel;

  @NonNull
  public final ThemeTextView tvUnit;

  @NonNull
  public final ThemeTextView tvTime;

  @NonNull
  public final ThemeTextView tvWeight;

  @NonNull
  public final LinearLayout layoutBackground;

  public ActivityWeightAddBinding(Object _bindingComponent, View _root,
      ThemeTextView tvDate,
      LinearLayout layoutTitleBar,
      ThemeTextView tvTitle,
      ThemeTextView tvSave,
      ImageView ivBack,
      ThemeTextView tvDateLabel,
      ThemeTextView tvTimeLabel,
      ThemeTextView tvUnit,
      ThemeTextView tvTime,
      ThemeTextView tvWeight,
      LinearLayout layoutBackground) {
    super(_bindingComponent, _root, 0);
    this.tvDate = tvDate;
    this.layoutTitleBar = layoutTitleBar;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.ivBack = ivBack;
    this.tvDateLabel = tvDateLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvUnit = tvUnit;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.layoutBackground = layoutBackground;
  }
}
