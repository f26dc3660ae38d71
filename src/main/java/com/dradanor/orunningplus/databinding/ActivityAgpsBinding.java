/*
 * Exposes the AGPS screen's views as final, non-null fields. These are the included toolbar
 * binding, two ArrowDownloadButton views, a background LinearLayout and a content label. A
 * subclass resolves the views and passes them in this constructor's order, and the fields never
 * change afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ArrowDownloadButton;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_agps layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAgpsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final ArrowDownloadButton btnAgps;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ArrowDownloadButton syncButton;

  @NonNull
  public final ThemeTextView tvContent;

  /**
   * btnAgps and syncButton share a type, so swapping their arguments would compile and bind each
   * field to the other's view.
   */
  public ActivityAgpsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ArrowDownloadButton btnAgps,
      LinearLayout layoutBackground,
      ArrowDownloadButton syncButton,
      ThemeTextView tvContent) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.btnAgps = btnAgps;
    this.layoutBackground = layoutBackground;
    this.syncButton = syncButton;
    this.tvContent = tvContent;
  }
}
