/*
 * Holds final references to the views of the activity_breast_detection layout: plain Views, an
 * ImageView, a SwitchButton, a LinearLayout and ThemeTextViews. The subclass maps 23 views into
 * slots 1 to 23 and passes them in that order. Each field is assigned once in the constructor and
 * never changes.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the activity_breast_detection layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityBreastDetectionBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final SwitchButton j;

  @NonNull
  public final View k;

  @NonNull
  public final ThemeTextView l;

  @NonNull
  public final ThemeTextView m;

  @NonNull
  public final ThemeTextView n;

  @NonNull
  public final ThemeTextView o;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView r;

  /**
   * Comes from slot 19. This field and tvDate at slot 22 are the only views the subclass finds by
   * id; the rest come from binding tags.
   */
  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView tvDate;

  @NonNull
  public final ThemeTextView u;

  /**
   * The parameter order must match the subclass's slot order, 1 to 23. Several parameters share a
   * type, so a swap would still compile.
   */
  public ActivityBreastDetectionBinding(Object _bindingComponent, View _root,
      View a,
      ImageView b,
      View c,
      View d,
      View e,
      View f,
      View g,
      View h,
      View i,
      SwitchButton j,
      View k,
      ThemeTextView l,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView p,
      ThemeTextView q,
      ThemeTextView r,
      LinearLayout remindLayout,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView tvDate,
      ThemeTextView u) {
    // Zero local fields: no include or observable is tracked, so the subclass's onFieldChange has
    // nothing to handle.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.remindLayout = remindLayout;
    this.s = s;
    this.t = t;
    this.tvDate = tvDate;
    this.u = u;
  }
}
