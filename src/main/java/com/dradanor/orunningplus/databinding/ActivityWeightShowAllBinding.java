package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_weight_show_all layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityWeightShowAllBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ThemeTextView tvUnit;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityWeightShowAllBinding(Object _bindingComponent, View _root,
      View titleBar,
      ThemeTextView tvTitle,
      ThemeTextView tvRight,
      ImageView ivBack,
      ThemeTextView tvUnit,
      LinearLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.ivBack = ivBack;
    this.tvUnit = tvUnit;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
