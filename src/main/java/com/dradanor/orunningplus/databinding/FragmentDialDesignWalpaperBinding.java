/*
 * Holds fixed references to the fragment_dial_design_walpaper views the code uses: the
 * toolbar_connect include's own binding, two LinearLayouts and a plain background View. All of
 * them are set once in the constructor and stay final after it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_dial_design_walpaper layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentDialDesignWalpaperBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarConnectBinding includeTitle;

  @NonNull
  public final LinearLayout layoutLocalWallpaper;

  @NonNull
  public final LinearLayout layoutNetWallpaper;

  @NonNull
  public final View viewBackground;

  /**
   * Stores each argument as given, with no null check. The 1 passed to super matches the one
   * include the subclass observes.
   */
  public FragmentDialDesignWalpaperBinding(Object _bindingComponent, View _root,
      ToolbarConnectBinding includeTitle,
      LinearLayout layoutLocalWallpaper,
      LinearLayout layoutNetWallpaper,
      View viewBackground) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeTitle = includeTitle;
    this.layoutLocalWallpaper = layoutLocalWallpaper;
    this.layoutNetWallpaper = layoutNetWallpaper;
    this.viewBackground = viewBackground;
  }
}
