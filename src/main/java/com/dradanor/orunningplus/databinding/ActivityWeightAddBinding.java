/*
 * Holds the views of activity_weight_add as final public fields, each assigned once from views a
 * subclass has located. The layout has no includes, so the super constructor is given 0 observed
 * local fields.
 */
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
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutTitleBar;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final ThemeTextView tvDateLabel;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ThemeTextView tvTime;

  @NonNull
  public final ThemeTextView tvTimeLabel;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvUnit;

  @NonNull
  public final ThemeTextView tvWeight;

  /**
   * Parameters are positional and match slots 1 to 11 of the subclass's bindings array in order:
   * ivBack is slot 1 and tvWeight is slot 11.
   */
  public ActivityWeightAddBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      LinearLayout layoutBackground,
      LinearLayout layoutTitleBar,
      ThemeTextView tvDate,
      ThemeTextView tvDateLabel,
      ThemeTextView tvSave,
      ThemeTextView tvTime,
      ThemeTextView tvTimeLabel,
      ThemeTextView tvTitle,
      ThemeTextView tvUnit,
      ThemeTextView tvWeight) {
    // Zero local fields means no include or observable is tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.layoutBackground = layoutBackground;
    this.layoutTitleBar = layoutTitleBar;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }
}
