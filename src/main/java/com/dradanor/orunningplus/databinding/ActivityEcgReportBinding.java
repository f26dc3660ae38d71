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
  public final ImageView d;

  @NonNull
  public final ThemeTextView a;

  @NonNull
  public final ImageView c;

  @NonNull
  public final EcgShowView b;

  @NonNull
  public final ThemeTextView g;

  @NonNull
  public final View f;

  @NonNull
  public final ThemeTextView h;

  @NonNull
  public final View e;

  public ActivityEcgReportBinding(Object _bindingComponent, View _root,
      ImageView d,
      ThemeTextView a,
      ImageView c,
      EcgShowView b,
      ThemeTextView g,
      View f,
      ThemeTextView h,
      View e) {
    super(_bindingComponent, _root, 0);
    this.d = d;
    this.a = a;
    this.c = c;
    this.b = b;
    this.g = g;
    this.f = f;
    this.h = h;
    this.e = e;
  }
}
