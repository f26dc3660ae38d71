/*
 * Holds the eight views of the activity_ice layout, including the RecyclerView for the list, as
 * public final fields that the constructor sets once. The fields and parameters run in
 * alphabetical order of id, and the subclass's slot numbers must follow that order.
 */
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
  public final View addButton;

  @NonNull
  public final View backButton;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final ThemeTextView hintText;

  @NonNull
  public final RecyclerView iceList;

  @NonNull
  public final ThemeTextView navActionText;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView titleText;

  public ActivityIceBinding(Object _bindingComponent, View _root,
      View addButton,
      View backButton,
      LinearLayout backgroundLayout,
      ThemeTextView hintText,
      RecyclerView iceList,
      ThemeTextView navActionText,
      View titleBar,
      ThemeTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.addButton = addButton;
    this.backButton = backButton;
    this.backgroundLayout = backgroundLayout;
    this.hintText = hintText;
    this.iceList = iceList;
    this.navActionText = navActionText;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }
}
