/*
 * Holds final references to eleven views of fragment_clock_face: a Button, an ImageView, a
 * LinearLayout, two RecyclerView views, a ThemeTextView, three views typed as plain View, a
 * SmartRefreshLayout and a ClassicsHeader. A subclass locates the views and passes them to the
 * constructor in slot order. Each field is assigned once and never changes after that.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the fragment_clock_face layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentClockFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvDialKind;

  @NonNull
  public final ThemeTextView tvTitle;

  /**
   * upWatch, view and viewTopone are typed as plain View, so any widget under those ids fits, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View upWatch;

  @NonNull
  public final View view;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  @NonNull
  public final ClassicsHeader viewTop;

  @NonNull
  public final View viewTopone;

  /**
   * Parameters are ordered by field name, so the two RecyclerView parameters and the three View
   * parameters must keep this order to match the slots the subclass passes in.
   */
  public FragmentClockFaceBinding(Object _bindingComponent, View _root,
      Button btnRetry,
      ImageView ivBack,
      LinearLayout llEmpty,
      RecyclerView recyclerView,
      RecyclerView rvDialKind,
      ThemeTextView tvTitle,
      View upWatch,
      View view,
      SmartRefreshLayout viewRefresh,
      ClassicsHeader viewTop,
      View viewTopone) {
    // Zero observable fields means no data change ever schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.btnRetry = btnRetry;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rvDialKind = rvDialKind;
    this.tvTitle = tvTitle;
    this.upWatch = upWatch;
    this.view = view;
    this.viewRefresh = viewRefresh;
    this.viewTop = viewTop;
    this.viewTopone = viewTopone;
  }
}
