/*
 * Holds fixed references to the permission screen's views: a confirm Button, an app icon
 * ImageView, a title, a hint, sixteen numbered permission labels, an Android 12 title and content
 * label, and two plain Views. A subclass resolves all twenty-four from the inflated tree and
 * passes them in one constructor call. The base class stores them and observes nothing, since the
 * layout has no includes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_permission layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, so callers get only View methods here and on viewAndroid12 unless they
   * cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * The two Android 12 labels and viewAndroid12 are ordinary members here; nothing in this class
   * shows or hides them.
   */
  @NonNull
  public final ThemeTextView tvAndroid12Content;

  @NonNull
  public final ThemeTextView tvAndroid12Title;

  @NonNull
  public final ThemeTextView tvHint;

  @NonNull
  public final ThemeTextView tvPermissionText1;

  /**
   * Fields and parameters run in lexical name order, so tvPermissionText10 to 16 sit between text1
   * and text2, and the subclass slots follow the same order.
   */
  @NonNull
  public final ThemeTextView tvPermissionText10;

  @NonNull
  public final ThemeTextView tvPermissionText11;

  @NonNull
  public final ThemeTextView tvPermissionText12;

  @NonNull
  public final ThemeTextView tvPermissionText13;

  @NonNull
  public final ThemeTextView tvPermissionText14;

  @NonNull
  public final ThemeTextView tvPermissionText15;

  @NonNull
  public final ThemeTextView tvPermissionText16;

  @NonNull
  public final ThemeTextView tvPermissionText2;

  @NonNull
  public final ThemeTextView tvPermissionText3;

  @NonNull
  public final ThemeTextView tvPermissionText4;

  @NonNull
  public final ThemeTextView tvPermissionText5;

  @NonNull
  public final ThemeTextView tvPermissionText6;

  @NonNull
  public final ThemeTextView tvPermissionText7;

  @NonNull
  public final ThemeTextView tvPermissionText8;

  @NonNull
  public final ThemeTextView tvPermissionText9;

  @NonNull
  public final ThemeTextView tvTitle;

  @NonNull
  public final View viewAndroid12;

  /**
   * Every argument is positional and twenty-one share the ThemeTextView type, so a swapped pair
   * still compiles yet stores labels under the wrong names.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root,
      Button btnConfirm,
      View headerView,
      ImageView ivAppIcon,
      ThemeTextView tvAndroid12Content,
      ThemeTextView tvAndroid12Title,
      ThemeTextView tvHint,
      ThemeTextView tvPermissionText1,
      ThemeTextView tvPermissionText10,
      ThemeTextView tvPermissionText11,
      ThemeTextView tvPermissionText12,
      ThemeTextView tvPermissionText13,
      ThemeTextView tvPermissionText14,
      ThemeTextView tvPermissionText15,
      ThemeTextView tvPermissionText16,
      ThemeTextView tvPermissionText2,
      ThemeTextView tvPermissionText3,
      ThemeTextView tvPermissionText4,
      ThemeTextView tvPermissionText5,
      ThemeTextView tvPermissionText6,
      ThemeTextView tvPermissionText7,
      ThemeTextView tvPermissionText8,
      ThemeTextView tvPermissionText9,
      ThemeTextView tvTitle,
      View viewAndroid12) {
    // Zero observed local fields, because this layout contains no included binding.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.headerView = headerView;
    this.ivAppIcon = ivAppIcon;
    this.tvAndroid12Content = tvAndroid12Content;
    this.tvAndroid12Title = tvAndroid12Title;
    this.tvHint = tvHint;
    this.tvPermissionText1 = tvPermissionText1;
    this.tvPermissionText10 = tvPermissionText10;
    this.tvPermissionText11 = tvPermissionText11;
    this.tvPermissionText12 = tvPermissionText12;
    this.tvPermissionText13 = tvPermissionText13;
    this.tvPermissionText14 = tvPermissionText14;
    this.tvPermissionText15 = tvPermissionText15;
    this.tvPermissionText16 = tvPermissionText16;
    this.tvPermissionText2 = tvPermissionText2;
    this.tvPermissionText3 = tvPermissionText3;
    this.tvPermissionText4 = tvPermissionText4;
    this.tvPermissionText5 = tvPermissionText5;
    this.tvPermissionText6 = tvPermissionText6;
    this.tvPermissionText7 = tvPermissionText7;
    this.tvPermissionText8 = tvPermissionText8;
    this.tvPermissionText9 = tvPermissionText9;
    // For example, tvTitle is the 23rd view argument and receives bindings[23] in the subclass.
    this.tvTitle = tvTitle;
    this.viewAndroid12 = viewAndroid12;
  }
}
