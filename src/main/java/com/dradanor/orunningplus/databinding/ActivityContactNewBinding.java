package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.contact.SlideBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_contact_new layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityContactNewBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewToolbar;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView rvContacts;

  public ActivityContactNewBinding(Object _bindingComponent, View _root,
      ThemeTextView tvTitle,
      View viewToolbar,
      SlideBar slideBar,
      ThemeTextView tvSave,
      View viewBackground,
      ImageView ivBack,
      SearchView searchView,
      RecyclerView rvContacts) {
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
    this.slideBar = slideBar;
    this.tvSave = tvSave;
    this.viewBackground = viewBackground;
    this.ivBack = ivBack;
    this.searchView = searchView;
    this.rvContacts = rvContacts;
  }
}
