/*
 * Base binding for the application settings screen. It holds an included ToolbarCommonBinding,
 * RelativeLayouts, a LinearLayout, two SwitchButtons and a run of ThemeTextViews. The constructor
 * takes 26 views in a fixed order and registers one observed local field with ViewDataBinding. Two
 * of its parameters are each stored in two fields, so each of those field pairs always refers to
 * the same object.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of the application settings screen (activity_settings_application). The subclass finds them and passes them to the
 * constructor in the order it maps them.
 */
public abstract class ActivitySettingsApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarCommonBinding a;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final RelativeLayout b;

  @NonNull
  public final RelativeLayout c;

  @NonNull
  public final RelativeLayout d;

  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final RelativeLayout f;

  @NonNull
  public final RelativeLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout i;

  @NonNull
  public final RelativeLayout j;

  @NonNull
  public final RelativeLayout k;

  @NonNull
  public final RelativeLayout l;

  @NonNull
  public final RelativeLayout m;

  @NonNull
  public final SwitchButton n;

  @NonNull
  public final SwitchButton o;

  @NonNull
  public final ThemeTextView p;

  @NonNull
  public final ThemeTextView q;

  @NonNull
  public final ThemeTextView r;

  @NonNull
  public final ThemeTextView s;

  @NonNull
  public final ThemeTextView t;

  @NonNull
  public final ThemeTextView u;

  @NonNull
  public final ThemeTextView v;

  @NonNull
  public final ThemeTextView w;

  @NonNull
  public final ThemeTextView x;

  @NonNull
  public final ThemeTextView y;

  @NonNull
  public final ThemeTextView z;

  /**
   * The subclass must pass views in this order. Parameters 2 to 7 and 9 to 13 are all
   * RelativeLayout, and 16 to 26 are all ThemeTextView, so a misordered argument still compiles.
   */
  public ActivitySettingsApplicationBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding a,
      RelativeLayout b,
      RelativeLayout c,
      RelativeLayout d,
      RelativeLayout e,
      RelativeLayout f,
      RelativeLayout g,
      LinearLayout h,
      RelativeLayout i,
      RelativeLayout j,
      RelativeLayout k,
      RelativeLayout l,
      RelativeLayout m,
      SwitchButton n,
      SwitchButton o,
      ThemeTextView p,
      ThemeTextView q,
      ThemeTextView r,
      ThemeTextView s,
      ThemeTextView t,
      ThemeTextView u,
      ThemeTextView v,
      ThemeTextView w,
      ThemeTextView x,
      ThemeTextView y,
      ThemeTextView z) {
    // One local field is registered, the same count as the single ToolbarCommonBinding parameter.
    super(_bindingComponent, _root, 1);
    this.a = a;
    // toolbarCommon is a second name for the binding stored in a, so code using either field
    // reaches the same toolbar.
    this.toolbarCommon = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    // rootLayout likewise aliases h. Both fields are final, so the pair cannot come apart after
    // construction.
    this.rootLayout = h;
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
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
