/*
 * Abstract binding for the second contact screen that keeps eight view references: a back icon, a
 * list, a search view, a SlideBar, two ThemeTextViews and two plain Views. The constructor copies
 * each argument into the matching final field in parameter order. It reports zero observed local
 * fields to ViewDataBinding.
 */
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
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * This is the framework android.widget.SearchView, not an AndroidX widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final ThemeTextView tvSave;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewToolbar;

  public ActivityContactNewBinding(Object _bindingComponent, View _root,
      ImageView ivBack,
      RecyclerView rvContacts,
      SearchView searchView,
      SlideBar slideBar,
      ThemeTextView tvSave,
      ThemeTextView tvTitle,
      View viewBackground,
      View viewToolbar) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvContacts = rvContacts;
    this.searchView = searchView;
    this.slideBar = slideBar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewToolbar = viewToolbar;
  }
}
