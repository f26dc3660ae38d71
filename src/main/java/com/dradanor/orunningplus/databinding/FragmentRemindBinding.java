package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_remind layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentRemindBinding extends ViewDataBinding {
  @NonNull
  public final ViewReminderSimpleBinding ll;

  @NonNull
  public final FragmentRemindersNullBinding layoutContent;

  @NonNull
  public final View view;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final ThemeTextView textTitleBar;

  @NonNull
  public final RelativeLayout rlInrush;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final View viewNavBar;

  @NonNull
  public final ThemeTextView tvNavTitle;

  @NonNull
  public final ThemeTextView tvNavAction;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final ImageView imgCustomize;

  @NonNull
  public final ThemeTextView tvAdd;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final ThemeTextView tvEdit;

  public FragmentRemindBinding(Object _bindingComponent, View _root,
      ViewReminderSimpleBinding ll,
      FragmentRemindersNullBinding layoutContent,
      View view,
      ThemeTextView tvTitle,
      ThemeTextView textTitleBar,
      RelativeLayout rlInrush,
      ImageView iv,
      Button btnAdd,
      RecyclerView rvReminder,
      View viewNavBar,
      ThemeTextView tvNavTitle,
      ThemeTextView tvNavAction,
      LinearLayout layoutBackground,
      ImageView imgCustomize,
      ThemeTextView tvAdd,
      RecyclerView rvRemind,
      ThemeTextView tvEdit) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 2);
    this.ll = ll;
    this.layoutContent = layoutContent;
    this.view = view;
    this.tvTitle = tvTitle;
    this.textTitleBar = textTitleBar;
    this.rlInrush = rlInrush;
    this.iv = iv;
    this.btnAdd = btnAdd;
    this.rvReminder = rvReminder;
    this.viewNavBar = viewNavBar;
    this.tvNavTitle = tvNavTitle;
    this.tvNavAction = tvNavAction;
    this.layoutBackground = layoutBackground;
    this.imgCustomize = imgCustomize;
    this.tvAdd = tvAdd;
    this.rvRemind = rvRemind;
    this.tvEdit = tvEdit;
  }
}
