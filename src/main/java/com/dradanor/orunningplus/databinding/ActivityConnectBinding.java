/*
 * Abstract binding that exposes the connect screen's views as final fields: an included toolbar
 * binding, two buttons, a refresh layout, a device list and a status text. The constructor stores
 * whatever references the subclass passes, matching them to fields by parameter order. It reports
 * one observed local field to ViewDataBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the activity_connect layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityConnectBinding extends ViewDataBinding {
  /**
   * This is a binding of the included toolbar_common layout, not a view. The subclass links it as
   * a contained binding and forwards its own lifecycle calls to it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final Button btnRescan;

  @NonNull
  public final ImageView btnScanCode;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final ThemeTextView tvConnectStatus;

  public ActivityConnectBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbar,
      Button btnRescan,
      ImageView btnScanCode,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvDevice,
      ThemeTextView tvConnectStatus) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.btnRescan = btnRescan;
    this.btnScanCode = btnScanCode;
    this.refreshLayout = refreshLayout;
    this.rvDevice = rvDevice;
    this.tvConnectStatus = tvConnectStatus;
  }
}
