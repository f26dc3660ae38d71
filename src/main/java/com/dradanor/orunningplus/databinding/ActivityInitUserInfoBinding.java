/*
 * Keeps the one ViewPager of the activity_init_user_info layout as a final field that the
 * constructor sets once. Passing 0 up means the binding observes no fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the activity_init_user_info layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityInitUserInfoBinding extends ViewDataBinding {
  /**
   * The field is typed ViewPager, so the subclass cast fails at construction if the layout holds
   * another class under vp_init_user_info.
   */
  @NonNull
  public final ViewPager vpInitUserInfo;

  public ActivityInitUserInfoBinding(Object _bindingComponent, View _root,
      ViewPager vpInitUserInfo) {
    super(_bindingComponent, _root, 0);
    this.vpInitUserInfo = vpInitUserInfo;
  }
}
