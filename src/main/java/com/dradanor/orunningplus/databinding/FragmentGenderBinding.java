package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_gender layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView maleIcon;

  public FragmentGenderBinding(Object _bindingComponent, View _root,
      ImageView femaleIcon,
      ImageView maleIcon) {
    super(_bindingComponent, _root, 0);
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
  }
}
