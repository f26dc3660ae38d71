/*
 * Exposes the views of the about screen as final, non-null fields, with the included toolbar as
 * its own binding instead of a view. A subclass looks the views up once and passes them in this
 * constructor's order. After that the fields never change, so code reading them needs no null or
 * staleness check.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_about layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final View aboutBackground;

  @NonNull
  public final View clickArea;

  @NonNull
  public final ThemeTextView tvAbout;

  @NonNull
  public final ThemeTextView tvBeian;

  @NonNull
  public final ThemeTextView tvFirebase;

  @NonNull
  public final ThemeTextView tvGoogleMap;

  @NonNull
  public final ThemeTextView tvKeyInfo;

  @NonNull
  public final ThemeTextView tvProjectId;

  @NonNull
  public final ThemeTextView tvVersion;

  /**
   * The parameter order is the contract with the subclass. Most parameters share the ThemeTextView
   * type, so swapping two arguments still compiles and silently binds the wrong label.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View aboutBackground,
      View clickArea,
      ThemeTextView tvAbout,
      ThemeTextView tvBeian,
      ThemeTextView tvFirebase,
      ThemeTextView tvGoogleMap,
      ThemeTextView tvKeyInfo,
      ThemeTextView tvProjectId,
      ThemeTextView tvVersion) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.aboutBackground = aboutBackground;
    this.clickArea = clickArea;
    this.tvAbout = tvAbout;
    this.tvBeian = tvBeian;
    this.tvFirebase = tvFirebase;
    this.tvGoogleMap = tvGoogleMap;
    this.tvKeyInfo = tvKeyInfo;
    this.tvProjectId = tvProjectId;
    this.tvVersion = tvVersion;
  }
}
