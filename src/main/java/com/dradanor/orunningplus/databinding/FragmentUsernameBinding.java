/*
 * Gives the fragment_username screen typed access to its views through public final fields that a
 * subclass fills once via the constructor. e is typed as the included WelcomeProgressBinding and b
 * as a ThemeTextView; btSkipsaveuser is found by its id and the other plain views by binding tag,
 * and no argument is null-checked.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_username layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentUsernameBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeProgressBinding e;

  @NonNull
  public final View a;

  @NonNull
  public final ThemeTextView b;

  @NonNull
  public final View btSkipsaveuser;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  public FragmentUsernameBinding(Object _bindingComponent, View _root,
      WelcomeProgressBinding e,
      View a,
      ThemeTextView b,
      View btSkipsaveuser,
      View c,
      View d) {
    // Each included layout is a local field the binding observes.
    super(_bindingComponent, _root, 1);
    this.e = e;
    this.a = a;
    this.b = b;
    this.btSkipsaveuser = btSkipsaveuser;
    this.c = c;
    this.d = d;
  }
}
