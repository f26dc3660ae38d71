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
  public final ViewPager vpMain;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      ViewPager vpMain,
      BottomNavigationView bnvMain,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.vpMain = vpMain;
    this.bnvMain = bnvMain;
    this.viewPager = viewPager;
  }
}
