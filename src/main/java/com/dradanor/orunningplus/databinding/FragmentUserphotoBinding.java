package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_userphoto layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentUserphotoBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding welcomePriteZo;

  @NonNull
  public final View canSkip;

  @NonNull
  public final View openAlbum;

  @NonNull
  public final View welcomeNext;

  @NonNull
  public final View setUserphoto;

  @NonNull
  public final View fromTop;

  @NonNull
  public final View welcomeTop;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final View stepComplete;

  @NonNull
  public final ThemeTextView welcomeTitle;

  public FragmentUserphotoBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding welcomePriteZo,
      View canSkip,
      View openAlbum,
      View welcomeNext,
      View setUserphoto,
      View fromTop,
      View welcomeTop,
      LinearLayout stepLayout,
      LinearLayout stepContainer,
      View stepComplete,
      ThemeTextView welcomeTitle) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.welcomePriteZo = welcomePriteZo;
    this.canSkip = canSkip;
    this.openAlbum = openAlbum;
    this.welcomeNext = welcomeNext;
    this.setUserphoto = setUserphoto;
    this.fromTop = fromTop;
    this.welcomeTop = welcomeTop;
    this.stepLayout = stepLayout;
    this.stepContainer = stepContainer;
    this.stepComplete = stepComplete;
    this.welcomeTitle = welcomeTitle;
  }
}
