/*
 * Holds the fragment_remind views that the code uses, plus three bindings for included layouts:
 * two instances of FragmentRemindersNullBinding and one ViewReminderSimpleBinding. A subclass maps
 * the views and passes them to the constructor, which only stores each one in its final field. The
 * parameter order is the order in which the subclass casts its slots.
 */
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
  /**
   * layoutContent and layoutEmpty are separate bindings of the same included layout. Their views
   * with the same id are therefore different objects.
   */
  @NonNull
  public final FragmentRemindersNullBinding layoutContent;

  @NonNull
  public final FragmentRemindersNullBinding layoutEmpty;

  /**
   * ll is a child binding, not a view; the views of its layout are reached through that binding.
   */
  @NonNull
  public final ViewReminderSimpleBinding ll;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView imgCustomize;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final RelativeLayout rlInrush;

  @NonNull
  public final RecyclerView rvRemind;

  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final ThemeTextView textTitleBar;

  @NonNull
  public final ThemeTextView tvAdd;

  @NonNull
  public final ThemeTextView tvEdit;

  @NonNull
  public final ThemeTextView tvNavAction;

  @NonNull
  public final ThemeTextView tvNavTitle;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewNavBar;

  public FragmentRemindBinding(Object _bindingComponent, View _root,
      FragmentRemindersNullBinding layoutContent,
      FragmentRemindersNullBinding layoutEmpty,
      ViewReminderSimpleBinding ll,
      Button btnAdd,
      ImageView imgCustomize,
      ImageView iv,
      LinearLayout layoutBackground,
      RelativeLayout rlInrush,
      RecyclerView rvRemind,
      RecyclerView rvReminder,
      ThemeTextView textTitleBar,
      ThemeTextView tvAdd,
      ThemeTextView tvEdit,
      ThemeTextView tvNavAction,
      ThemeTextView tvNavTitle,
      ThemeTextView tvTitle,
      View view,
      View viewNavBar) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 3);
    // Child bindings are assigned first. The subclass reads these fields straight after this
    // constructor returns, when it registers them as contained bindings.
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.ll = ll;
    this.btnAdd = btnAdd;
    this.imgCustomize = imgCustomize;
    this.iv = iv;
    this.layoutBackground = layoutBackground;
    this.rlInrush = rlInrush;
    this.rvRemind = rvRemind;
    this.rvReminder = rvReminder;
    this.textTitleBar = textTitleBar;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvNavAction = tvNavAction;
    this.tvNavTitle = tvNavTitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewNavBar = viewNavBar;
  }
}
