package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragmnet_physiology_goals layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmnetPhysiologyGoalsBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView txt1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ThemeTextView txtTitle;

  @NonNull
  public final View registerContain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View cyclePregnant;

  public FragmnetPhysiologyGoalsBinding(Object _bindingComponent, View _root,
      ThemeTextView txt1,
      LinearLayout llTitle,
      ThemeTextView txtTitle,
      View registerContain,
      ImageView ivBack,
      View cyclePregnant) {
    super(_bindingComponent, _root, 0);
    this.txt1 = txt1;
    this.llTitle = llTitle;
    this.txtTitle = txtTitle;
    this.registerContain = registerContain;
    this.ivBack = ivBack;
    this.cyclePregnant = cyclePregnant;
  }
}
