/*
 * Holds eight views of the fragment_health layout as final fields: a root LinearLayout, six
 * LinearLayout rows and a title. The subclass finds them by id and passes them in one call, and
 * the binding observes no included layouts.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of the fragment_health layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {
  /**
   * This is separate from the root view passed as _root, because the subclass maps it from its own
   * id into a different slot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llBloodOxygen;

  @NonNull
  public final LinearLayout llBloodPressure;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llStress;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final ThemeTextView tvTitle;

  public FragmentHealthBinding(Object _bindingComponent, View _root,
      LinearLayout layoutRoot,
      LinearLayout llHeartRate,
      LinearLayout llBloodOxygen,
      LinearLayout llBloodPressure,
      LinearLayout llTemperature,
      LinearLayout llStress,
      LinearLayout llEcg,
      ThemeTextView tvTitle) {
    // Zero local fields, because there is no include, so the subclass has nothing to watch.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.llHeartRate = llHeartRate;
    this.llBloodOxygen = llBloodOxygen;
    this.llBloodPressure = llBloodPressure;
    this.llTemperature = llTemperature;
    this.llStress = llStress;
    this.llEcg = llEcg;
    this.tvTitle = tvTitle;
  }
}
