/*
 * Holds final references for the activity_dial_select layout: a toolbar binding a, a plain View b,
 * a Button btnBack, two SmartRefreshLayouts (d and refreshLayout), two ClassicsHeaders (e and
 * refreshHeader), two ThemeTextViews (g and tvTitle), the LinearLayouts layoutHeader and
 * layoutTitle, and the rvDialSelect RecyclerView. The subclass fills them once through the
 * constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the activity_dial_select layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDialSelectBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final View b;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final SmartRefreshLayout d;

  @NonNull
  public final ClassicsHeader e;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDialSelect;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * The order here must match the subclass's slots 1 to 12. Fields of the same type, such as d and
   * refreshLayout or e and refreshHeader, compile in either order, so a swap would bind the wrong
   * view.
   */
  public ActivityDialSelectBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      View b,
      Button btnBack,
      SmartRefreshLayout d,
      ClassicsHeader e,
      ThemeTextView g,
      LinearLayout layoutHeader,
      LinearLayout layoutTitle,
      ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDialSelect,
      ThemeTextView tvTitle) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.a = a;
    this.b = b;
    this.btnBack = btnBack;
    this.d = d;
    this.e = e;
    this.g = g;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvDialSelect = rvDialSelect;
    this.tvTitle = tvTitle;
  }
}
