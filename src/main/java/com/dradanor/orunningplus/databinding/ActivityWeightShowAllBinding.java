/*
 * Holds the views of activity_weight_show_all as final public fields, each assigned once from
 * views a subclass has located. The super constructor gets 0 local fields because the layout has
 * no includes. Constructor parameters follow slots 1 to 8 of the subclass's bindings array in
 * order.
 */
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
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as plain View, so code using it can call only View methods. Any view type found at this
   * id passes the cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView tvEmpty;

  @NonNull
  public final ThemeTextView tvRight;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView tvUnit;

  public ActivityWeightShowAllBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      RecyclerView recyclerView,
      LinearLayout rootLayout,
      View titleBar,
      ThemeTextView tvEmpty,
      ThemeTextView tvRight,
      ThemeTextView tvTitle,
      ThemeTextView tvUnit) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }
}
