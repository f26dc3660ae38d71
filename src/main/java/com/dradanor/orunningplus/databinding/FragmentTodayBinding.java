/*
 * Carries the seventeen views of the fragment_today layout as final public fields set once by the
 * constructor. They are a SmartRefreshLayout with its ClassicsHeader, a RecyclerView, a
 * DateSelectView, a SuperBanner, four ImageViews, three ThemeTextViews, a toolbar LinearLayout, a
 * background View, and the fields b, e and k. Nothing here reads or changes the views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the fragment_today layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final SuperBanner bannerLayout;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final ImageView ivConnectState;

  @NonNull
  public final ImageView ivDeviceManage;

  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final ImageView ivPermissionTip;

  @NonNull
  public final SuperBanner k;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ThemeTextView tvBattery;

  @NonNull
  public final ThemeTextView tvDeviceName;

  @NonNull
  public final ThemeTextView tvOpenTip;

  @NonNull
  public final View viewBackground;

  /**
   * Arguments line up with slots 1 to 17 of the subclass. Runs of same-typed parameters, such as
   * the four ImageViews and the three ThemeTextViews, would compile in any order, so only this
   * order keeps each field on its intended view.
   */
  public FragmentTodayBinding(Object _bindingComponent, View _root,
      View b,
      SuperBanner bannerLayout,
      DateSelectView dateSelectView,
      LinearLayout e,
      ImageView ivConnectState,
      ImageView ivDeviceManage,
      ImageView ivDisconnect,
      ImageView ivPermissionTip,
      SuperBanner k,
      RecyclerView recyclerView,
      ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayout,
      LinearLayout toolbarLayout,
      ThemeTextView tvBattery,
      ThemeTextView tvDeviceName,
      ThemeTextView tvOpenTip,
      View viewBackground) {
    // Zero observable fields, which matches the subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.bannerLayout = bannerLayout;
    this.dateSelectView = dateSelectView;
    this.e = e;
    this.ivConnectState = ivConnectState;
    this.ivDeviceManage = ivDeviceManage;
    this.ivDisconnect = ivDisconnect;
    this.ivPermissionTip = ivPermissionTip;
    this.k = k;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvBattery = tvBattery;
    this.tvDeviceName = tvDeviceName;
    this.tvOpenTip = tvOpenTip;
    this.viewBackground = viewBackground;
  }
}
