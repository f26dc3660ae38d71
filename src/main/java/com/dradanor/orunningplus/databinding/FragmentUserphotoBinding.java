/*
 * Gives the fragment_userphoto screen typed access to its views through public final fields that a
 * subclass fills once via the constructor. welcomePriteZo is typed as the included
 * WelcomeProgressBinding, setUserphoto as an ImageView, stepContainer and stepLayout as
 * LinearLayouts and welcomeTitle as a ThemeTextView; the rest are plain views. The subclass casts
 * each looked-up view to these types, so a view of another type in the layout fails when the
 * binding is built.
 */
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
  public final View fromTop;

  @NonNull
  public final View openAlbum;

  @NonNull
  public final android.widget.ImageView setUserphoto;

  @NonNull
  public final View stepComplete;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final View welcomeNext;

  @NonNull
  public final ThemeTextView welcomeTitle;

  @NonNull
  public final View welcomeTop;

  public FragmentUserphotoBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding welcomePriteZo,
      View canSkip,
      View fromTop,
      View openAlbum,
      android.widget.ImageView setUserphoto,
      View stepComplete,
      LinearLayout stepContainer,
      LinearLayout stepLayout,
      View welcomeNext,
      ThemeTextView welcomeTitle,
      View welcomeTop) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.welcomePriteZo = welcomePriteZo;
    this.canSkip = canSkip;
    this.fromTop = fromTop;
    this.openAlbum = openAlbum;
    this.setUserphoto = setUserphoto;
    this.stepComplete = stepComplete;
    this.stepContainer = stepContainer;
    this.stepLayout = stepLayout;
    this.welcomeNext = welcomeNext;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTop = welcomeTop;
  }
}
