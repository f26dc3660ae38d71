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

  @NonNull
  public final ThemeTextView label1;

  @NonNull
  public final ThemeTextView label2;

  @NonNull
  public final ThemeTextView maxTipText;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final SwitchButton quickReplySwitch;

  @NonNull
  public final View addButton;

  @NonNull
  public final RecyclerView quickReplyList;

  @NonNull
  public final LinearLayout quickReplyLayout;

  public ActivitySettingsQuickReplyBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      ThemeTextView label1,
      ThemeTextView label2,
      ThemeTextView maxTipText,
      View headerBackground,
      SwitchButton quickReplySwitch,
      View addButton,
      RecyclerView quickReplyList,
      LinearLayout quickReplyLayout) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.maxTipText = maxTipText;
    this.headerBackground = headerBackground;
    this.quickReplySwitch = quickReplySwitch;
    this.addButton = addButton;
    this.quickReplyList = quickReplyList;
    this.quickReplyLayout = quickReplyLayout;
  }
}
