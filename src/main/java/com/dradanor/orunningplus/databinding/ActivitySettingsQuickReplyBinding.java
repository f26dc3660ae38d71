/*
 * Holds fixed references to the views of the activity_settings_quick_reply screen. These are the
 * included toolbar binding, a RecyclerView list, a SwitchButton, three ThemeTextView labels, a
 * LinearLayout and two plain views. A subclass resolves them and passes them to the constructor,
 * which stores each in a final field that screen code reads directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_settings_quick_reply layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivitySettingsQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  /**
   * Typed as plain View, so only View methods are available on addButton and headerBackground
   * without a cast.
   */
  @NonNull
  public final View addButton;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ThemeTextView label1;

  @NonNull
  public final ThemeTextView label2;

  @NonNull
  public final ThemeTextView maxTipText;

  @NonNull
  public final LinearLayout quickReplyLayout;

  @NonNull
  public final RecyclerView quickReplyList;

  @NonNull
  public final SwitchButton quickReplySwitch;

  /**
   * Arguments are positional and several share a type: label1, label2 and maxTipText are all
   * ThemeTextView. Swapping two of them in the subclass compiles but binds the wrong label.
   */
  public ActivitySettingsQuickReplyBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      View addButton,
      View headerBackground,
      ThemeTextView label1,
      ThemeTextView label2,
      ThemeTextView maxTipText,
      LinearLayout quickReplyLayout,
      RecyclerView quickReplyList,
      SwitchButton quickReplySwitch) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.addButton = addButton;
    this.headerBackground = headerBackground;
    this.label1 = label1;
    this.label2 = label2;
    this.maxTipText = maxTipText;
    this.quickReplyLayout = quickReplyLayout;
    this.quickReplyList = quickReplyList;
    this.quickReplySwitch = quickReplySwitch;
  }
}
