/*
 * Callers read the display settings views straight from these final fields. Each field is assigned
 * once in the constructor and never replaced, so a binding instance stays tied to the one view
 * tree it was built for. The toolbar arrives as its own nested binding rather than as a plain
 * view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the display settings screen (activity_display_set). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class ActivityDisplaySetBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvDisplayLabel;

  @NonNull
  public final ThemeTextView tvDisplayMode;

  /**
   * Nested binding for the shared toolbar layout; the toolbar's own views are reached through it,
   * not through this class.
   */
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final RelativeLayout homeStyleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout displayRootLayout;

  @NonNull
  public final RelativeLayout dayStyleLayout;

  @NonNull
  public final SwitchButton switchTheme;

  @NonNull
  public final ThemeTextView tvHomeStyle;

  @NonNull
  public final ThemeTextView tvThemeMode;

  public ActivityDisplaySetBinding(Object _bindingComponent, View _root,
      ThemeTextView tvDisplayLabel,
      ToolbarCommonBinding includeToolbar,
      RelativeLayout homeStyleLayout,
      LinearLayout rootLayout,
      RelativeLayout dayStyleLayout,
      SwitchButton switchTheme,
      ThemeTextView tvHomeStyle,
      ThemeTextView tvThemeMode) {
    // The last argument sizes the base class for one observed local field, the nested toolbar
    // binding; a layout with no include would pass zero.
    super(_bindingComponent, _root, 1);
    this.tvDisplayLabel = tvDisplayLabel;
    this.tvDisplayMode = tvDisplayLabel;
    this.includeToolbar = includeToolbar;
    this.homeStyleLayout = homeStyleLayout;
    this.rootLayout = rootLayout;
    this.displayRootLayout = rootLayout;
    this.dayStyleLayout = dayStyleLayout;
    this.switchTheme = switchTheme;
    this.tvHomeStyle = tvHomeStyle;
    this.tvThemeMode = tvThemeMode;
  }
}
