/*
 * Holds eight views of the ECG report screen in public final fields named a to h, each set once in
 * the constructor in parameter order. Several share a type (two ImageView, two plain View, three
 * ThemeTextView), so the compiler does not guard their order.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the activity_ecg_report layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ActivityEcgReportBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView a;

  @NonNull
  public final EcgShowView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final ThemeTextView h;

  public ActivityEcgReportBinding(Object _bindingComponent, View _root,
      ThemeTextView a,
      EcgShowView b,
      ImageView c,
      ImageView d,
      View e,
      View f,
      ThemeTextView g,
      ThemeTextView h) {
    // Zero local fields, because there is no included binding to observe.
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
