/*
 * Gives typed access to the main screen's bottom navigation view and two ViewPager fields, all set
 * once by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of the activity_main layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMain;

  /**
   * Has the same type as vpMain; whether the two fields hold one pager depends on what the
   * subclass passes.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager vpMain;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bnvMain,
      ViewPager viewPager,
      ViewPager vpMain) {
    // Zero local fields: this binding observes nothing for changes.
    super(_bindingComponent, _root, 0);
    this.bnvMain = bnvMain;
    this.viewPager = viewPager;
    this.vpMain = vpMain;
  }
}
