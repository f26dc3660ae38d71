/*
 * Gives typed access to the views of the manual measurement screen. The constructor takes sixteen
 * views but fills twenty-three fields, because several fields are extra names for a view that
 * another field already holds. Every field is final and set once, and the base call passes zero
 * local fields, so this binding observes nothing.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.progress.LevelProgressBar;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of the manual measurement screen (activity_manual_detection). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class ActivityManualDetectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  /**
   * Set from parameter b, so this is the same ImageView as b and ivSwitch.
   */
  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView c;

  /**
   * The same object as b; it has no constructor parameter of its own.
   */
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LevelProgressBar d;

  @NonNull
  public final ProgressCircle e;

  /**
   * Both progressView and circleProgress are set from parameter e, so these three names point at
   * one ProgressCircle.
   */
  @NonNull
  public final ProgressCircle progressView;

  @NonNull
  public final ProgressCircle circleProgress;

  @NonNull
  public final RelativeLayout f;

  /**
   * Set from parameter f, so this is the same RelativeLayout as f.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final RelativeLayout h;

  @NonNull
  public final ToolbarTextView i;

  @NonNull
  public final ThemeTextView j;

  /**
   * statusText and tvStatus are both set from parameter k. A change made through any of the three
   * names shows in the same view.
   */
  @NonNull
  public final ThemeTextView statusText;

  @NonNull
  public final ThemeTextView tvStatus;

  @NonNull
  public final ThemeTextView k;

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

  /**
   * The parameter list skips the alias fields. j to p are all ThemeTextView, so a caller that
   * swaps two of them still compiles but fills the wrong fields and their aliases.
   */
  public ActivityManualDetectionBinding(Object _bindingComponent, View _root,
      ImageView a,
      ImageView b,
      ImageView c,
      LevelProgressBar d,
      ProgressCircle e,
      RelativeLayout f,
      LinearLayout g,
      RelativeLayout h,
      ToolbarTextView i,
      ThemeTextView j,
      ThemeTextView k,
      ThemeTextView l,
      ThemeTextView m,
      ThemeTextView n,
      ThemeTextView o,
      ThemeTextView p) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.playImage = b;
    this.ivSwitch = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.progressView = e;
    this.circleProgress = e;
    this.f = f;
    this.rootLayout = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.statusText = k;
    this.tvStatus = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }
}
