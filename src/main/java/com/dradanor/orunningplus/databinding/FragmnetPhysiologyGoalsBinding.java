/*
 * Keeps final references to six views of the physiology goals layout: a back ImageView, a title
 * row and its title text, another text view and two plain views. The subclass
 * FragmnetPhysiologyGoalsBindingImpl finds them and supplies them through the constructor.
 */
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
  public final View cyclePregnant;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View registerContain;

  @NonNull
  public final ThemeTextView txt1;

  @NonNull
  public final ThemeTextView txtTitle;

  public FragmnetPhysiologyGoalsBinding(Object _bindingComponent, View _root,
      View cyclePregnant,
      ImageView ivBack,
      LinearLayout llTitle,
      View registerContain,
      ThemeTextView txt1,
      ThemeTextView txtTitle) {
    // The zero tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.cyclePregnant = cyclePregnant;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.registerContain = registerContain;
    this.txt1 = txt1;
    this.txtTitle = txtTitle;
  }
}
