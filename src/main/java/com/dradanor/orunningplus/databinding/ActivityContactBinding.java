/*
 * Abstract binding for the contact screen that holds thirteen view references as final fields:
 * five LinearLayouts, two Buttons, an ImageView, a RecyclerView, two plain Views and two
 * ThemeTextViews. The constructor copies each argument into the field in the same parameter
 * position. It reports zero observed local fields because nothing is included.
 */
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
  public final LinearLayout bgLayout;

  @NonNull
  public final Button btnPickContact;

  @NonNull
  public final Button btnSosContact;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout normalContactLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final LinearLayout sosLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ThemeTextView tvDone;

  @NonNull
  public final ThemeTextView tvTitle;

  public ActivityContactBinding(Object _bindingComponent, View _root,
      LinearLayout bgLayout,
      Button btnPickContact,
      Button btnSosContact,
      LinearLayout emptyLayout,
      ImageView ivBack,
      View line,
      LinearLayout normalContactLayout,
      RecyclerView rvContacts,
      LinearLayout sosLayout,
      LinearLayout tipLayout,
      View titleBar,
      ThemeTextView tvDone,
      ThemeTextView tvTitle) {
    // Zero observed local fields; every field simply takes the view the subclass found in its
    // binding array.
    super(_bindingComponent, _root, 0);
    this.bgLayout = bgLayout;
    this.btnPickContact = btnPickContact;
    this.btnSosContact = btnSosContact;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.line = line;
    this.normalContactLayout = normalContactLayout;
    this.rvContacts = rvContacts;
    this.sosLayout = sosLayout;
    this.tipLayout = tipLayout;
    this.titleBar = titleBar;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }
}
