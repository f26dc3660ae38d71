package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_ice layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityIceBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView titleText;

  @NonNull
  public final ThemeTextView navActionText;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView hintText;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final View backButton;

  @NonNull
  public final View addButton;

  @NonNull
  public final RecyclerView iceList;

  public ActivityIceBinding(Object _bindingComponent, View _root,
      ThemeTextView titleText,
      ThemeTextView navActionText,
      View titleBar,
      ThemeTextView hintText,
      LinearLayout backgroundLayout,
      View backButton,
      View addButton,
      RecyclerView iceList) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.navActionText = navActionText;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.backgroundLayout = backgroundLayout;
    this.backButton = backButton;
    this.addButton = addButton;
    this.iceList = iceList;
  }
}
