/*
 * Keeps the countdown layout's container and its EvaporateTextView as final fields, stored by the
 * constructor from views the subclass has found and cast; with no observed fields, the base class
 * gets a count of 0.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hanks.htextview.evaporate.EvaporateTextView;

/**
 * Views of the view_sport_count_down layout that the code reads. A subclass finds them and passes them
 * to the constructor.
 */
public abstract class ViewSportCountDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EvaporateTextView tvCountdown;

  public ViewSportCountDownBinding(Object _bindingComponent, View _root,
      LinearLayout container,
      EvaporateTextView tvCountdown) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tvCountdown = tvCountdown;
  }
}
