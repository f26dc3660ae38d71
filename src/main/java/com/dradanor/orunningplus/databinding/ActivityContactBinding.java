package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_contact layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout normalContactLayout;

  @NonNull
  public final LinearLayout sosLayout;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ThemeTextView tvDone;

  @NonNull
  public final View titleBar;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final Button btnSosContact;

  @NonNull
  public final Button btnPickContact;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout tipLayout;

  public ActivityContactBinding(Object _bindingComponent, View _root,
      LinearLayout normalContactLayout,
      LinearLayout sosLayout,
      ThemeTextView tvTitle,
      View line,
      ThemeTextView tvDone,
      View titleBar,
      LinearLayout bgLayout,
      ImageView ivBack,
      RecyclerView rvContacts,
      Button btnSosContact,
      Button btnPickContact,
      LinearLayout emptyLayout,
      LinearLayout tipLayout) {
    super(_bindingComponent, _root, 0);
    this.normalContactLayout = normalContactLayout;
    this.sosLayout = sosLayout;
    this.tvTitle = tvTitle;
    this.line = line;
    this.tvDone = tvDone;
    this.titleBar = titleBar;
    this.bgLayout = bgLayout;
    this.ivBack = ivBack;
    this.rvContacts = rvContacts;
    this.btnSosContact = btnSosContact;
    this.btnPickContact = btnPickContact;
    this.emptyLayout = emptyLayout;
    this.tipLayout = tipLayout;
  }
}
