package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_bo_deatail_week layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentBoDeatailWeekBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final DateSelectView c;

  @NonNull
  public final ThemeTextView f;

  @NonNull
  public final ThemeTextView j;

  @NonNull
  public final ThemeTextView i;

  @NonNull
  public final ThemeTextView e;

  @NonNull
  public final View d;

  @NonNull
  public final View a;

  @NonNull
  public final View b;

  public FragmentBoDeatailWeekBinding(Object _bindingComponent, View _root,
      ThemeTextView g,
      ThemeTextView h,
      DateSelectView c,
      ThemeTextView f,
      ThemeTextView j,
      ThemeTextView i,
      ThemeTextView e,
      View d,
      View a,
      View b) {
    super(_bindingComponent, _root, 0);
    this.g = g;
    this.h = h;
    this.c = c;
    this.f = f;
    this.j = j;
    this.i = i;
    this.e = e;
    this.d = d;
    this.a = a;
    this.b = b;
  }
}
