/*
 * Abstract binding for the details screen: an included toolbar binding, a tab container, three tab
 * texts and a ViewPager, held as final fields. The constructor stores the arguments in parameter
 * order. It reports one observed local field, which belongs to the toolbar include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_details layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout llDetailsTab;

  @NonNull
  public final ThemeTextView tvDetailsDay;

  @NonNull
  public final ThemeTextView tvDetailsWeek;

  @NonNull
  public final ThemeTextView tvDetailsMonth;

  @NonNull
  public final ViewPager vpDetails;

  public ActivityDetailsBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar,
      LinearLayout llDetailsTab,
      ThemeTextView tvDetailsDay,
      ThemeTextView tvDetailsWeek,
      ThemeTextView tvDetailsMonth,
      ViewPager vpDetails) {
    // One observed local field, for the included toolbar binding.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.llDetailsTab = llDetailsTab;
    this.tvDetailsDay = tvDetailsDay;
    this.tvDetailsWeek = tvDetailsWeek;
    this.tvDetailsMonth = tvDetailsMonth;
    this.vpDetails = vpDetails;
  }
}
