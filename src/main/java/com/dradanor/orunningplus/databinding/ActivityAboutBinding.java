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
  public final ThemeTextView tvVersion;

  @NonNull
  public final ThemeTextView tvProjectId;

  @NonNull
  public final View clickArea;

  @NonNull
  public final ThemeTextView tvBeian;

  @NonNull
  public final ThemeTextView tvFirebase;

  @NonNull
  public final ThemeTextView tvKeyInfo;

  @NonNull
  public final ThemeTextView tvGoogleMap;

  @NonNull
  public final ThemeTextView tvAbout;

  @NonNull
  public final View aboutBackground;

  public ActivityAboutBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView tvVersion,
      ThemeTextView tvProjectId,
      View clickArea,
      ThemeTextView tvBeian,
      ThemeTextView tvFirebase,
      ThemeTextView tvKeyInfo,
      ThemeTextView tvGoogleMap,
      ThemeTextView tvAbout,
      View aboutBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.tvVersion = tvVersion;
    this.tvProjectId = tvProjectId;
    this.clickArea = clickArea;
    this.tvBeian = tvBeian;
    this.tvFirebase = tvFirebase;
    this.tvKeyInfo = tvKeyInfo;
    this.tvGoogleMap = tvGoogleMap;
    this.tvAbout = tvAbout;
    this.aboutBackground = aboutBackground;
  }
}
