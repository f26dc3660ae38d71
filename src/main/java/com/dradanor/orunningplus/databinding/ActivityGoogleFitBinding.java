/*
 * Holds, as public final fields, the views of the activity_google_fit layout that other code
 * reads, among them the authorize and cancel-authorize buttons and the views named for the loaded
 * data list. A subclass that has located each view passes them all to the constructor, which
 * stores them unchanged. Being final, the fields keep those references for the life of the
 * binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_google_fit layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityGoogleFitBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding b;

  @NonNull
  public final ThemeTextView a;

  @NonNull
  public final Button btnAuthorize;

  @NonNull
  public final Button btnCancelAuthorize;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final View mFlLoadDataList;

  @NonNull
  public final View mHsDataList;

  /**
   * Stores each argument in the field of the same name as given; no argument is checked. Several
   * parameters share a type, so the caller's argument order has to match this parameter order
   * exactly, since a swap still compiles.
   */
  public ActivityGoogleFitBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding b,
      ThemeTextView a,
      Button btnAuthorize,
      Button btnCancelAuthorize,
      View c,
      View d,
      ThemeTextView e,
      ThemeTextView f,
      View mFlLoadDataList,
      View mHsDataList) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.b = b;
    this.a = a;
    this.btnAuthorize = btnAuthorize;
    this.btnCancelAuthorize = btnCancelAuthorize;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.mFlLoadDataList = mFlLoadDataList;
    this.mHsDataList = mHsDataList;
  }
}
