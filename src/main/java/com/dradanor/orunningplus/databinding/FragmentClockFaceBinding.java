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
  public final ImageView ivBack;

  @NonNull
  public final ClassicsHeader viewTop;

  @NonNull
  public final View viewTopone;

  @NonNull
  public final View view;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final View upWatch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvDialKind;

  public FragmentClockFaceBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      ClassicsHeader viewTop,
      View viewTopone,
      View view,
      ThemeTextView tvTitle,
      RecyclerView recyclerView,
      SmartRefreshLayout viewRefresh,
      Button btnRetry,
      View upWatch,
      LinearLayout llEmpty,
      RecyclerView rvDialKind) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.viewTop = viewTop;
    this.viewTopone = viewTopone;
    this.view = view;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.viewRefresh = viewRefresh;
    this.btnRetry = btnRetry;
    this.upWatch = upWatch;
    this.llEmpty = llEmpty;
    this.rvDialKind = rvDialKind;
  }
}
